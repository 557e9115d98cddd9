/*
 * Builds fixed-property incidents by binding the generic base builder to the FixedPropertyIncident
 * type, and offers a preset that fills in the claim, property and description.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.FixedPropertyIncident;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class FixedPropertyIncidentBuilder extends FixedPropertyIncidentBuilderBase<FixedPropertyIncident, FixedPropertyIncidentBuilder> {
  @Scriptable(ALL)
  public FixedPropertyIncidentBuilder() {
    super(FixedPropertyIncident.TYPE.get());
  }

  @Scriptable(ALL)
  public static FixedPropertyIncidentBuilder uiReadyFixedPropertyIncident() {
    // The location is passed as a builder, so the overload taking a value generator is chosen and
    // the location is made along with the incident.
    return new FixedPropertyIncidentBuilder().onClaim(CCBuilderUtil.EXISTING_OR_NEW_PROPERTY_CLAIM).withProperty(
        PolicyLocationBuilder.uiReadyPolicyLocation()).withDescription();
  }
}
