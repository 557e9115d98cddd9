/*
 * Builds CheckGroup entities for tests through chained calls that record property values or value
 * generators on the inherited CCDataBuilder and return the same builder. Each overload taking a
 * bean wraps it with wrapBean and hands it to the generator overload, so both paths store the
 * value the same way. The static factory makes one check set generator and passes it to a primary
 * check, a secondary check and the group itself, so all three are tied to the same check set when
 * created.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.financials.ReserveLine;
import com.elnovio.cc.domain.financials.check.Check;
import com.elnovio.cc.domain.financials.check.CheckGroup;
import com.elnovio.cc.domain.financials.check.CheckSet;
import com.elnovio.cc.domain.financials.tl.TransactionStatus;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.math.BigDecimal;

@PublishInGosu
public class CheckGroupBuilder extends CCDataBuilder<CheckGroup, CheckGroupBuilder> {
  @Scriptable(ScriptabilityModifier.ALL)
  public CheckGroupBuilder() {
    super(CheckGroup.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckGroupBuilder onCheckSet(CheckSet checkSet) {
    return onCheckSet(wrapBean(checkSet));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckGroupBuilder onCheckSet(ValueGenerator<? extends CheckSet> checkSet) {
    set(CheckGroup.CHECKSET_PROP.get(), checkSet);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckGroupBuilder withCheck(Check check) {
    return withCheck(wrapBean(check));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckGroupBuilder withCheck(ValueGenerator<? extends Check> check) {
    // The check is appended to the group's check array, so each call adds one more check instead
    // of replacing an earlier one.
    addArrayElement(CheckGroup.CHECKS_PROP.get(), check);
    return this;
  }
  
  
  @Scriptable(ScriptabilityModifier.ALL)
  public static CheckGroupBuilder uiReadySinglePaymentTwoCheckCheckGroup(ReserveLine reserveLine, CurrencyAmount amount, TransactionStatus checkStatus, TransactionStatus paymentStatus) {
    // The generator returned by share() is reused for both checks and for the group below, so all
    // three point at the check set it yields.
    ValueGenerator<CheckSet> checkSetGenerator = new CheckSetBuilder()
    .onClaim(reserveLine.getClaim())
    .withRequestingUser(PLDependencies.getCommonDependencies().getCurrentUser())
    .share();
    
    // The primary check carries the payment and both statuses, and its portion builder sets no
    // percentage or fixed amount.
    CheckBuilder primaryBuilder = CheckBuilder
        .uiReadySinglePaymentCheckWithNoAdjustmentForBusinessDay(checkSetGenerator, reserveLine, amount, amount.getCurrency(), checkStatus, paymentStatus)
        .withPortion(new CheckPortionBuilder());

    // The secondary check gets no payment and only checkStatus, with its portion set to a 40
    // percent share; paymentStatus does not reach it.
    CheckBuilder secondaryBuilder = CheckBuilder
        .uiReadyCheckWithoutPaymentOrCheckSetWithNoAdjustmentForBusinessDay(reserveLine.getClaim())
        .withStatus(checkStatus)
        .withSecondaryType()
        .onCheckSet(checkSetGenerator)
        .withPortion(new CheckPortionBuilder().withPercentage(new BigDecimal("40")));
    
    return new CheckGroupBuilder()
      .withCheck(primaryBuilder)
      .withCheck(secondaryBuilder)
      .onCheckSet(checkSetGenerator);
  }
  
}
