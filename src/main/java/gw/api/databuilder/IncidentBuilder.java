/*
 * Builds plain incidents from the generic incident builder, with a preset that fills in claim,
 * description and severity.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.tl.SeverityType;
import com.elnovio.cc.domain.exposure.Incident;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class IncidentBuilder extends IncidentBuilderBase<Incident, IncidentBuilder> {
  @Scriptable(ALL)
  public IncidentBuilder() {
    super(Incident.TYPE.get());
  }

  @Scriptable(ALL)
  public static IncidentBuilder uiReadyIncident() {
    // Puts the incident on the shared auto claim generator, with a description and the typekey
    // whose code is minor as severity.
    return new IncidentBuilder().onClaim(CCBuilderUtil.EXISTING_OR_NEW_AUTO_CLAIM).withDescription().withSeverity(SeverityType.getTypeKey("minor"));
  }
}
