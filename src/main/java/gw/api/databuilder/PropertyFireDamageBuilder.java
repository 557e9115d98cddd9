package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.PropertyFireDamage;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import com.elnovio.commons.entity.Key;

/**
 * Data builder for {@link PropertyFireDamage} beans.
 * 
 */
@PublishInGosu
public class PropertyFireDamageBuilder extends CCDataBuilder<PropertyFireDamage, PropertyFireDamageBuilder> {

  @Scriptable(ScriptabilityModifier.ALL)
  public PropertyFireDamageBuilder() {
    // The PropertyFireDamage type is passed so the shared CCDataBuilder logic creates this entity.
    super(PropertyFireDamage.TYPE.get());
  
  }

  /**
   * @param beanVersion The value of the {@link PropertyFireDamage#getBeanVersion() beanVersion} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PropertyFireDamageBuilder withBeanVersion(int beanVersion) {
    set(PropertyFireDamage.BEANVERSION_PROP.get(), beanVersion);
    return this;
  }

  /**
   * @param arson The value of the {@link PropertyFireDamage#getArson() arson} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PropertyFireDamageBuilder withArson(Boolean arson) {
    set(PropertyFireDamage.ARSON_PROP.get(), arson);
    return this;
  }

  /**
   * @param claim The value of the {@link PropertyFireDamage#getClaim() claim} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PropertyFireDamageBuilder onClaim(Claim claim) {
    // wrapBean turns the fixed claim into a ValueGenerator for the overload below.
    return onClaim(wrapBean(claim));
  }

  /**
   * @param claim A value generator which will give the value of the {@link PropertyFireDamage#getClaim() claim} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PropertyFireDamageBuilder onClaim(ValueGenerator<? extends Claim> claim) {
    set(PropertyFireDamage.CLAIM_PROP.get(), claim);
    return this;
  }


  /**
   * @param fireDeptResponded The value of the {@link PropertyFireDamage#getFireDeptResponded() fireDeptResponded} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
	public PropertyFireDamageBuilder withFireDeptResponded(boolean fireDeptResponded) {
    set(PropertyFireDamage.FIREDEPTRESPONDED_PROP.get(), fireDeptResponded);
    return this;
  }

  /**
   * @param fireSource The value of the {@link PropertyFireDamage#getFireSource() fireSource} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PropertyFireDamageBuilder withFireSource(String fireSource) {
    set(PropertyFireDamage.FIRESOURCE_PROP.get(), fireSource);
    return this;
  }

  /**
   * @param howWasFireDiscovered The value of the {@link PropertyFireDamage#getHowWasFireDiscovered() howWasFireDiscovered} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PropertyFireDamageBuilder withHowWasFireDiscovered(String howWasFireDiscovered) {
    set(PropertyFireDamage.HOWWASFIREDISCOVERED_PROP.get(), howWasFireDiscovered);
    return this;
  }

  /**
   * @param iD The value of the {@link PropertyFireDamage#getID() iD} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PropertyFireDamageBuilder withID(Key iD) {
    set(PropertyFireDamage.ID_PROP.get(), iD);
    return this;
  }

  /**
   * @param isAnyoneInjured The value of the {@link PropertyFireDamage#getIsAnyoneInjured() isAnyoneInjured} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
	public PropertyFireDamageBuilder withIsAnyoneInjured(boolean isAnyoneInjured) {
    set(PropertyFireDamage.ISANYONEINJURED_PROP.get(), isAnyoneInjured);
    return this;
  }

  /**
   * @param isHomeHabitable The value of the {@link PropertyFireDamage#getIsHomeHabitable() isHomeHabitable} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
	public PropertyFireDamageBuilder withIsHomeHabitable(boolean isHomeHabitable) {
    set(PropertyFireDamage.ISHOMEHABITABLE_PROP.get(), isHomeHabitable);
    return this;
  }

  /**
   * @param isHomeSecure The value of the {@link PropertyFireDamage#getIsHomeSecure() isHomeSecure} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
	public PropertyFireDamageBuilder withIsHomeSecure(boolean isHomeSecure) {
    set(PropertyFireDamage.ISHOMESECURE_PROP.get(), isHomeSecure);
    return this;
  }

  /**
   * @param loadCommandID The value of the {@link PropertyFireDamage#getLoadCommandID() loadCommandID} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
	public PropertyFireDamageBuilder withLoadCommandID(int loadCommandID) {
    set(PropertyFireDamage.LOADCOMMANDID_PROP.get(), loadCommandID);
    return this;
  }

  /**
   * @param smokeDamageOnly The value of the {@link PropertyFireDamage#getSmokeDamageOnly() smokeDamageOnly} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
	public PropertyFireDamageBuilder withSmokeDamageOnly(boolean smokeDamageOnly) {
    set(PropertyFireDamage.SMOKEDAMAGEONLY_PROP.get(), smokeDamageOnly);
    return this;
  }


}
