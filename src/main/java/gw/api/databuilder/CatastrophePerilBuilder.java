/*
 * Builds CatastrophePeril entities through a fluent builder, where each setter stores a value or
 * generator for one property and returns the builder. uiReadyCatastrophePeril chains a
 * catastrophe, a generated loss type and a populator that picks a loss cause matching that type.
 * Loss types and causes come from two static generators that every builder instance shares.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.catastrophe.Catastrophe;
import com.elnovio.cc.domain.catastrophe.CatastrophePeril;
import com.elnovio.cc.domain.claim.tl.LossCause;
import com.elnovio.cc.domain.claim.tl.LossType;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class CatastrophePerilBuilder extends CCDataBuilder<CatastrophePeril, CatastrophePerilBuilder> {

  /**
   * Being static, this generator carries one sequence of LossCause keys across all builders, so
   * drawing causes for one peril moves on the keys that later perils will get.
   */
  private static final ValueGenerator LOSS_CAUSE_GENERATOR = new SequentialTypeKeyGenerator(LossCause.TYPE);
  private static final ValueGenerator LOSS_TYPE_GENERATOR = new SequentialTypeKeyGenerator(LossType.TYPE);

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastrophePerilBuilder() {
    super(CatastrophePeril.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static CatastrophePerilBuilder uiReadyCatastrophePeril() {
    return new CatastrophePerilBuilder()
        .onCatastrophe(CCBuilderUtil.EXISTING_OR_NEW_CATASTROPHE)
        .withRandomLossType()
        .withAppropriateLossCause();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastrophePerilBuilder onCatastrophe(Catastrophe catastrophe) {
    return onCatastrophe(wrapBean(catastrophe));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastrophePerilBuilder onCatastrophe(ValueGenerator<? extends Catastrophe> catastrophe) {
    set(CatastrophePeril.CATASTROPHE_PROP.get(), catastrophe);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastrophePerilBuilder withComments(String comments) {
    set(CatastrophePeril.COMMENTS_PROP.get(), comments);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastrophePerilBuilder withLossCause(LossCause lossCause) {
    set(CatastrophePeril.LOSSCAUSE_PROP.get(), lossCause);
    return this;
  }

  /**
   * This method sets the loss cause to an appropriate cause given the loss type.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public CatastrophePerilBuilder withAppropriateLossCause() {
    // Registers a populator rather than a fixed value, so the cause is chosen from the peril
    // object itself, and the empty array passes the populator no extra values.
    addPopulator(CatastrophePeril.LOSSCAUSE_PROP.get(), new AbstractBeanPopulator<CatastrophePeril>(new Object[0]) {
      @Override
      protected void execute(CatastrophePeril peril, Object[] vals) {
        LossCause cause = nextCause();
        // Keeps drawing until a cause lists the peril's loss type among its categories, and with a
        // null loss type the first cause drawn is kept. For example, if the next three causes lack
        // that category and the fourth has it, the fourth is set and the three skipped causes are
        // used up from the shared sequence.
        while (peril.getLossType() != null && !cause.hasCategory(peril.getLossType())) {
          cause = nextCause();
        }
        peril.setLossCause(cause);
      }
    });
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastrophePerilBuilder withLossType(LossType lossType) {
    set(CatastrophePeril.LOSSTYPE_PROP.get(), lossType);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastrophePerilBuilder withRandomLossType() {
    set(CatastrophePeril.LOSSTYPE_PROP.get(), LOSS_TYPE_GENERATOR);
    return this;
  }

  private static LossCause nextCause() {
    // Draws the next key from the shared generator, which is built over LossCause.TYPE, and casts
    // it to LossCause.
    return (LossCause) LOSS_CAUSE_GENERATOR.create(null);
  }
}
