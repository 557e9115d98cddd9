/*
 * Builds VehicleIncident entities through chained calls that record property values, generators
 * and populators; createBean and a nested populator then fill in the driver role. Automatic driver
 * mode holds only while a PopulateAppropriateDriver is stored under the driver role's id. In that
 * mode createBean first takes the primary person of a parent Claim or Exposure. The populator
 * later fills the role from the incident's claim, or with a new person, if it is still empty.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.contact.Address;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.exposure.InjuryIncident;
import com.elnovio.cc.domain.exposure.VehicleIncident;
import com.elnovio.commons.entity.Bean;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.domain.contact.AddressBase;
import com.elnovio.pl.domain.contact.Person;
import com.elnovio.pl.domain.contact.tl.ContactRole;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class VehicleIncidentBuilder extends VehicleIncidentBuilderBase<VehicleIncident, VehicleIncidentBuilder> {

  /**
   * Static and never reset, so the code that withLossOccurred() picks depends on how many values
   * every builder has generated so far, not on this builder alone.
   */
  private static final AtomicInteger LOSS_OCCURRED_INDEX_GENERATOR = new AtomicInteger();

  public VehicleIncidentBuilder() {
    super(VehicleIncident.TYPE.get());
  }

  /**
   * onClaim runs before withAppropriateDriver in this chain, so the re-registration in the onClaim
   * override only matters when onClaim is called again later.
   */
  public static VehicleIncidentBuilder uiReadyVehicleIncident() {
    return new VehicleIncidentBuilder()
            .onClaim(CCBuilderUtil.EXISTING_OR_NEW_AUTO_CLAIM)
            .withAppropriateDriver().withDescription().withLossOccurred()
            .withVehicle(VehicleBuilder.uiReadyVehicle());
  }

  public VehicleIncidentBuilder withDriver(Person driver) {
    return withDriver(wrapBean(driver));
  }

  public VehicleIncidentBuilder withDriver(ValueGenerator<? extends Person> driver) {
    return withContactInRole(driver, getDriverRole());
  }

  /**
   * useAppropriateDriver tests the type of the populator stored under this id, so any other
   * populator stored there turns automatic mode off.
   */
  public VehicleIncidentBuilder withAppropriateDriver() {
    addPopulator(createDriverId(), new PopulateAppropriateDriver());
    return this;
  }

  public VehicleIncidentBuilder withHitAndRun(Boolean hitAndRun) {
    set(VehicleIncident.HITANDRUN_PROP.get(), hitAndRun);
    return this;
  }

  public VehicleIncidentBuilder withRecoveryLocation(ValueGenerator<Address> addressBuilder) {
    set(VehicleIncident.RECOVERYLOCATION_PROP.get(), addressBuilder);
    return this;
  }

  public VehicleIncidentBuilder withRecoveryLocation(AddressBase addressBase) {
    set(VehicleIncident.RECOVERYLOCATION_PROP.get(), addressBase);
    return this;
  }

  public VehicleIncidentBuilder withPhantomVehicle(boolean hasPhantomVehicle) {
    set(VehicleIncident.PHANTOMVEHICLE_PROP.get(), hasPhantomVehicle);
    return this;
  }

  public VehicleIncidentBuilder withOwnerRetainingSalvage(boolean ownerRetainingSalvage) {
    set(VehicleIncident.OWNERRETAININGSALVAGE_PROP.get(), ownerRetainingSalvage);
    return this;
  }

  @Override
  public VehicleIncidentBuilder onClaim(ValueGenerator<? extends Claim> claim) {
    super.onClaim(claim);
    // In automatic mode the driver populator is removed and added back under the same id after
    // super.onClaim, so its registration follows the claim setup, which it reads through
    // incident.getClaim().
    if (useAppropriateDriver()) {
      Object id = createDriverId();
      BeanPopulator<? super VehicleIncident> populator = getPopulator(id);
      removePopulator(id);
      addPopulator(id, populator);
    }
    return this;
  }

  public static ContactRole getDriverRole() {
    return ContactRole.getTypeKey("driver");
  }

  public VehicleIncidentBuilder withLossOccurred(String lossOccurredCode) {
    set(getLossOccurredProperty(), getLossOccurredType().getTypeKey(lossOccurredCode));
    return this;
  }

  /**
   * Each generated value indexes the typelist's keys with the shared counter modulo the list size;
   * with three keys, four generated values get indexes 0, 1, 2 and 0.
   */
  public VehicleIncidentBuilder withLossOccurred() {
    set(getLossOccurredProperty(), new ValueGenerator<TypeKey>() {
      public TypeKey create(BuilderContext context) {
        List typeList = getLossOccurredType().getTypeKeys(false);
        return (TypeKey) typeList.get(LOSS_OCCURRED_INDEX_GENERATOR.getAndIncrement() % typeList.size());
      }

      public IType getValueType() {
        return getLossOccurredType();
      }
    });
    return this;
  }

  /**
   * In automatic mode, any parent other than a Claim or Exposure throws unless a populator is
   * registered under InjuryIncident.CLAIM_PROP; a null driver leaves the role for
   * PopulateAppropriateDriver to fill.
   */
  protected VehicleIncident createBean(BuilderContext context) {
    VehicleIncident incident = super.createBean(context);
    if (useAppropriateDriver()) {
      Bean bean = context.getParentBean();
      Person driver = null;
      if (bean instanceof Claim) {
        driver = getPrimaryPersonFromClaim((Claim) bean);
      } else if (bean instanceof Exposure) {
        driver = getPrimaryPersonFromExposure((Exposure) bean);
      } else if (getPopulator(InjuryIncident.CLAIM_PROP.get()) == null) {
        throw new IllegalStateException("Cannot set driver role, no associated claim or exposure");
      }
      if (driver != null) {
        incident.setContactByRole(getDriverRole(), driver);
      }
    }
    return incident;
  }

  private boolean useAppropriateDriver() {
    return getPopulator(createDriverId()) instanceof PopulateAppropriateDriver;
  }

  private Object createDriverId() {
    return createRoleId(getDriverRole());
  }

  private IPropertyInfo getLossOccurredProperty() {
    return VehicleIncident.TYPE.get().getTypeInfo().getProperty("LossOccured");
  }

  private ITypeList getLossOccurredType() {
    return MetadataDependencies.getTypelistTypeFactory().getTypeListIntrinsicType("LossOccured");
  }

  /**
   * Acts only while no driver is set, so a driver placed by createBean is kept; a new
   * uiReadyPerson is created in the incident's own bundle when the claim has no primary person.
   */
  private class PopulateAppropriateDriver extends AbstractBeanPopulator<VehicleIncident> {
    private PopulateAppropriateDriver() {
    }

    protected void execute(VehicleIncident incident, Object[] vals) {
      if (null == incident.getContactByRole(getDriverRole())) {
        Person driver = getPrimaryPersonFromClaim(incident.getClaim());
        if (driver == null) {
          driver = PersonBuilder.uiReadyPerson().create(incident.getBundle());
        }
        incident.setContactByRole(getDriverRole(), driver);
      }
    }
  }
}
