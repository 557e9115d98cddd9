/*
 * Builds NegotiationLine entities, each holding an amount, date, NegotiationType and note,
 * optionally linked to a parent Negotiation; every setter stores its value and returns the
 * builder. NegotiationBuilder.withSettleNegotiation chains withNegotiationDate, withType,
 * withAmount and withNote on a new instance without calling onNegotiation.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Negotiation;
import com.elnovio.cc.domain.claim.NegotiationLine;
import com.elnovio.cc.domain.matter.tl.NegotiationType;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

@PublishInGosu
public class NegotiationLineBuilder extends CCDataBuilder<NegotiationLine, NegotiationLineBuilder>{
  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationLineBuilder(){
    super(NegotiationLine.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationLineBuilder withAmount(CurrencyAmount amount){
    set(NegotiationLine.AMOUNT_PROP.get(), amount);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationLineBuilder onNegotiation(Negotiation negotiation) {
    // The bean overload wraps its argument and delegates, so the parent is always stored through
    // the generator-typed setter.
    return onNegotiation(wrapBean(negotiation));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationLineBuilder onNegotiation(ValueGenerator<? extends Negotiation> negotiation) {
    set(NegotiationLine.NEGOTIATION_PROP.get(), negotiation);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationLineBuilder withNegotiationDate(Date negotiationDate){
    set(NegotiationLine.NEGOTIATIONDATE_PROP.get(), negotiationDate);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationLineBuilder withNote(String note){
    set(NegotiationLine.NOTE_PROP.get(), note);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationLineBuilder withType(NegotiationType type){
    set(NegotiationLine.TYPE_PROP.get(), type);
    return this;
  }
}
