/*
 * Concrete builder that fixes the entity type to OtherStructureIncident and inherits every setter
 * from its generic base, so chained calls return this type. uiReadyOtherStructureIncident ties the
 * incident to the shared homeowners claim generator and a new ui-ready policy location, and calls
 * the no-argument withDescription.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.OtherStructureIncident;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

import static gw.api.databuilder.CCBuilderUtil.EXISTING_OR_NEW_HOMEOWNERS_CLAIM;
import static gw.api.databuilder.PolicyLocationBuilder.uiReadyPolicyLocation;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class OtherStructureIncidentBuilder extends OtherStructureIncidentBuilderBase<OtherStructureIncident, OtherStructureIncidentBuilder> {
	@Scriptable(ALL)
	public OtherStructureIncidentBuilder() {
		super(OtherStructureIncident.TYPE.get());
	}
	
	@Scriptable(ALL)
	public static OtherStructureIncidentBuilder uiReadyOtherStructureIncident() {
	  return new OtherStructureIncidentBuilder()
	  	.onClaim(EXISTING_OR_NEW_HOMEOWNERS_CLAIM)
	  	.withProperty(uiReadyPolicyLocation())
	  	.withDescription();
	}
}
