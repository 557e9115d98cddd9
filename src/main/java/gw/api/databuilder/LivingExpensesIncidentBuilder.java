/*
 * Builder for LivingExpensesIncident; the shared property setters come from the generic base
 * chain.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.tl.SeverityType;
import com.elnovio.cc.domain.exposure.LivingExpensesIncident;

import gw.lang.Scriptable;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

public class LivingExpensesIncidentBuilder extends LivingExpensesIncidentBuilderBase<LivingExpensesIncident, LivingExpensesIncidentBuilder> {
  public LivingExpensesIncidentBuilder() {
    super(LivingExpensesIncident.TYPE.get());
  }

  @Scriptable(ALL)
  public static LivingExpensesIncidentBuilder uiReadyLivingExpensesIncident() {
    return new LivingExpensesIncidentBuilder()
        .onClaim(CCBuilderUtil.EXISTING_OR_NEW_HOMEOWNERS_CLAIM)
        .withDescription()
        .withSeverity(SeverityType.getTypeKey("minor"));
  }
}
