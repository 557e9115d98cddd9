/*
 * Generic middle layer that adds the fences-damaged flag to any OtherStructureIncident builder.
 * The self type B lets thisAsB return the caller's concrete builder, so methods of the subclass
 * stay reachable after this call in a chain.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.OtherStructureIncident;

import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

import static com.elnovio.cc.domain.exposure.OtherStructureIncident.FENCESDAMAGED_PROP;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class OtherStructureIncidentBuilderBase<T extends OtherStructureIncident, B extends OtherStructureIncidentBuilderBase<T, B>> extends FixedPropertyIncidentBuilderBase<T, B> {
	@Scriptable(ALL)
	protected OtherStructureIncidentBuilderBase(IEntityType type) {
		super(type);
	}

	@Scriptable(ALL)
	public B withFencesDamaged(boolean fencesDamaged) {
		set(FENCESDAMAGED_PROP.get(), fencesDamaged);
		return thisAsB();
	}
}
