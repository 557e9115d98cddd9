/*
 * Builds NegotiationText entries, each pairing a MatterTextType with free text and optionally
 * pointing at a parent Negotiation; NegotiationBuilder.withText creates one per call using
 * withType and withText.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Negotiation;
import com.elnovio.cc.domain.claim.NegotiationText;
import com.elnovio.cc.domain.matter.tl.MatterTextType;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class NegotiationTextBuilder extends CCDataBuilder<NegotiationText, NegotiationTextBuilder> {
  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationTextBuilder() {
    super(NegotiationText.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationTextBuilder onNegotiation(Negotiation negotiation) {
    // Wraps the bean so both overloads store the parent through the generator form.
    return onNegotiation(wrapBean(negotiation));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationTextBuilder onNegotiation(ValueGenerator<? extends Negotiation> negotiation) {
    set(NegotiationText.NEGOTIATION_PROP.get(), negotiation);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationTextBuilder withText(String text) {
    set(NegotiationText.TEXT_PROP.get(), text);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationTextBuilder withType(MatterTextType type) {
    set(NegotiationText.TYPE_PROP.get(), type);
    return this;
  }
}
