/*
 * Builds test PropertyWaterDamage entities through a chainable API published to Gosu. The
 * constructor hands the entity type to CCDataBuilder, and each with- or on- method stores one
 * property through the inherited set and returns the same builder, so calls can be strung together
 * in any order. The owning claim can be given either as a ready Claim or as a ValueGenerator, and
 * both routes store into the same claim property. The class keeps no fields of its own; every
 * value goes to the superclass through set.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.PropertyWaterDamage;
import com.elnovio.cc.domain.claim.tl.WaterSource;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import com.elnovio.commons.entity.Key;

/**
 *  Use this builder to create test-only property waterdamage in Gosu.
 */
@PublishInGosu
public class PropertyWaterDamageBuilder extends CCDataBuilder<PropertyWaterDamage, PropertyWaterDamageBuilder> {
    /**
     * Create a new uninitialized builder.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public PropertyWaterDamageBuilder() {
        // The entity type given here is the only type information this builder supplies; every
        // property set below belongs to PropertyWaterDamage.
        super(PropertyWaterDamage.TYPE.get());
    }

    //------------------------------------------------------------------------------
    // CUSTOM METHODS

    @Scriptable(ScriptabilityModifier.ALL)
    public PropertyWaterDamageBuilder withBeanVersion(int beanVersion) {
      set(PropertyWaterDamage.BEANVERSION_PROP.get(), beanVersion);
      return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public PropertyWaterDamageBuilder onClaim(Claim claim) {
        // Wraps the concrete claim with wrapBean so it can go through the ValueGenerator overload
        // below, which means both overloads end in the same set on the claim property.
        return onClaim(wrapBean(claim));
    }

    /**
     *
     * @param claim a value generator for the claim
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public PropertyWaterDamageBuilder onClaim(ValueGenerator<? extends Claim> claim) {
      set(PropertyWaterDamage.CLAIM_PROP.get(), claim);
      return this;
    }

    /**
     *
     * @param theHasWaterBeenTurnedOff
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public PropertyWaterDamageBuilder withHasWaterBeenTurnedOff(boolean theHasWaterBeenTurnedOff) {
      set(PropertyWaterDamage.HASWATERBEENTURNEDOFF_PROP.get(), theHasWaterBeenTurnedOff);
    	return this;
    }

    /**
     * Takes a Key object rather than a plain number, so callers pass the identifier object the
     * entity should carry.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public PropertyWaterDamageBuilder withID(Key theID) {
      set(PropertyWaterDamage.ID_PROP.get(), theID);
      return this;
    }

    /**
     *
     * @param theIsRoofProtected
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public PropertyWaterDamageBuilder withIsRoofProtected(boolean theIsRoofProtected) {
      set(PropertyWaterDamage.ISROOFPROTECTED_PROP.get(), theIsRoofProtected);
      return this;
    }

    /**
     *
     * @param theLoadCommandID
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public PropertyWaterDamageBuilder withLoadCommandID(int theLoadCommandID) {
      set(PropertyWaterDamage.LOADCOMMANDID_PROP.get(), theLoadCommandID);
      return this;
    }

    /**
     *
     * @param theWaterSource
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public PropertyWaterDamageBuilder withWaterSource(WaterSource theWaterSource) {
      set(PropertyWaterDamage.WATERSOURCE_PROP.get(), theWaterSource);
      return this;
    }
}
