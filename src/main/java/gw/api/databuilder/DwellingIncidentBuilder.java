package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.DwellingIncident;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class DwellingIncidentBuilder
    extends DwellingIncidentBuilderBase<DwellingIncident, DwellingIncidentBuilder> {

  @Scriptable(ScriptabilityModifier.ALL)
  public DwellingIncidentBuilder() {
    super(DwellingIncident.TYPE.get());
  }

  /**
   * Returns a DwellingIncidentBuilder that's ready to put into the UI. Uses an existing or new homeowners claim.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public static DwellingIncidentBuilder uiReadyDwellingIncident() {
    // Each call builds a fresh incident and policy location, but the homeowners claim may be an
    // existing one shared with earlier calls.
    return new DwellingIncidentBuilder()
        .onClaim(CCBuilderUtil.EXISTING_OR_NEW_HOMEOWNERS_CLAIM)
        .withProperty(PolicyLocationBuilder.uiReadyPolicyLocation())
        .withDescription();
  }
}
