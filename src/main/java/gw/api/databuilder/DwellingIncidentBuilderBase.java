/*
 * Adds dwelling-specific setters on top of the fixed-property incident builder, recording each
 * value against a DwellingIncident property for the inherited machinery to apply. The
 * self-referencing parameter B together with thisAsB() makes every setter return the concrete
 * subclass type, so a DwellingIncidentBuilder chain keeps its own methods. Room damages accumulate
 * through addArrayElement, while the other setters each replace a single value.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.DwellingIncident;
import com.elnovio.cc.domain.exposure.DwellingRoomDamage;

import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

@PublishInGosu
public class DwellingIncidentBuilderBase<T extends DwellingIncident,
                                            B extends DwellingIncidentBuilderBase<T, B>>
    extends FixedPropertyIncidentBuilderBase<T, B> {

  /**
   * Subclasses pass the entity type they build; for example, DwellingIncidentBuilder passes
   * DwellingIncident's type.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  protected DwellingIncidentBuilderBase(IEntityType type) {
    super(type);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withDwellingRoomDamages(DwellingRoomDamage roomsDamaged) {
    // A fixed room-damage bean is wrapped and handed to the generator overload, so both forms
    // append the same way.
    return withDwellingRoomDamages(wrapBean(roomsDamaged));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  private B withDwellingRoomDamages(ValueGenerator<? extends DwellingRoomDamage> roomsDamaged) {
    // Appends instead of overwriting: calling this twice with rooms A and B queues both on the
    // room-damages array.
    this.addArrayElement(DwellingIncident.DWELLINGROOMDAMAGES_PROP.get(), roomsDamaged);

    return thisAsB();
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public B withMaterialsDamaged(String materialsDamaged) {
    this.set(DwellingIncident.MATERIALSDAMAGED_PROP.get(), materialsDamaged);
    
    return thisAsB();
  }
  
  /**
   * The int is boxed for set without a range check, so zero or a negative size is stored as given.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public B withDamagedAreaSize(int damagedAreaSize) {
    this.set(DwellingIncident.DAMAGEDAREASIZE_PROP.get(), damagedAreaSize);
    
    return thisAsB();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withYearsInHome(int yearsInHome) {
    this.set(DwellingIncident.YEARSINHOME_PROP.get(), yearsInHome);

    return thisAsB();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withNumberOfPeopleOnPolicy(int numberOfPeopleOnPolicy) {
    this.set(DwellingIncident.NUMBEROFPEOPLEONPOLICY_PROP.get(), numberOfPeopleOnPolicy);

    return thisAsB();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withEMSInd(boolean eMSInd) {
    this.set(DwellingIncident.EMSIND_PROP.get(), eMSInd);

    return thisAsB();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withDebrisRemovalInd(boolean debrisRemovalInd) {
    this.set(DwellingIncident.DEBRISREMOVALIND_PROP.get(), debrisRemovalInd);

    return thisAsB();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withPropertySize(int propertySize) {
    this.set(DwellingIncident.PROPERTYSIZE_PROP.get(), propertySize);

    return thisAsB();
  }

  /**
   * The whole Date is stored unchanged; nothing here reduces it to a year.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public B withYearBuilt(Date yearBuilt) {
    this.set(DwellingIncident.YEARBUILT_PROP.get(), yearBuilt);

    return thisAsB();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withFireProtectionAvailable(boolean fireProtectionAvailable) {
    this.set(DwellingIncident.FIREPROTECTIONAVAILABLE_PROP.get(), fireProtectionAvailable);

    return thisAsB();
  }
}
