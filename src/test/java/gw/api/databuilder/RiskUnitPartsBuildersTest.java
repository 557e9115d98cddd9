/*
 * Tests the vehicle, owner, building, property-item and policy-location builders by building
 * entities, saving them and reading them back. Each test creates all its entities in one fresh
 * bundle and commits once, then reloads each entity and compares the stored values with what the
 * builder was given. Links made inside that bundle, such as a person set as a lienholder or a
 * location set under a building, are therefore checked only after they have been saved together.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.community.User;
import com.elnovio.cc.domain.policy.Building;
import com.elnovio.cc.domain.policy.PolicyLocation;
import com.elnovio.cc.domain.policy.PropertyItem;
import com.elnovio.cc.domain.policy.PropertyOwner;
import com.elnovio.cc.domain.policy.Vehicle;
import com.elnovio.cc.domain.policy.VehicleOwner;
import com.elnovio.cc.domain.policy.tl.BoatType;
import com.elnovio.cc.domain.policy.tl.OffRoadVehicleStyle;
import com.elnovio.cc.domain.policy.tl.OwnerType;
import com.elnovio.cc.domain.policy.tl.VehicleManufacturer;
import com.elnovio.cc.domain.policy.tl.VehicleStyle;
import com.elnovio.commons.entity.Bean;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.domain.contact.Person;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.typelist.tl.State;

import gw.api.financials.CurrencyAmount;
import gw.api.testdata.TestDataUtil;
import gw.transaction.Bundle;

import org.junit.Test;

import java.math.BigDecimal;

import static gw.api.databuilder.ContactBuildersTest.value;
import static gw.api.databuilder.PolicyBuildersTest.assertHolds;
import static gw.api.databuilder.PolicyBuildersTest.make;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class RiskUnitPartsBuildersTest {

  @Test
  public void uiReadyVehiclesDifferInVinAndPlateAndAdvancingSkipsPlates() {
    Bundle bundle = new EntityBundleImpl();
    Vehicle first = VehicleBuilder.uiReadyVehicle().create(bundle);
    // With the counters advanced by two between the vehicles, the second plate is expected to be
    // three above the first: one step for the new vehicle plus the two skipped.
    VehicleBuilder.advanceUniqueIdCounters(2);
    Vehicle second = VehicleBuilder.uiReadyVehicle().create(bundle);
    // The simple vehicle's plate and VIN are checked against fixed strings below, so unlike the
    // UI-ready preset it is expected to give the same values every time.
    Vehicle simple = VehicleBuilder.getSimpleVehicleBuilder().create(bundle);
    bundle.commit();

    Vehicle reloaded = TestDataUtil.reload(first);
    assertHolds(reloaded, Vehicle.COLOR_PROP, "Black", Vehicle.MAKE_PROP, "Honda", Vehicle.MODEL_PROP, "Civic", Vehicle.STATE_PROP, State.getTypeKey("CA"),
        Vehicle.STYLE_PROP, VehicleStyle.getTypeKey("passengercar"), Vehicle.YEAR_PROP, 2000);
    // Only the VIN's shape is checked: one digit, HCM, then thirteen digits, seventeen characters
    // in all, since the second vehicle must get a different VIN.
    assertTrue(((String) value(reloaded, Vehicle.VIN_PROP)).matches("\\dHCM\\d{13}"));
    assertNotEquals(value(first, Vehicle.VIN_PROP), value(second, Vehicle.VIN_PROP));
    String plate = (String) value(reloaded, Vehicle.LICENSEPLATE_PROP);
    // The plate is VL followed by a number; if the first plate were VL1000, the second would have
    // to be VL1003.
    assertEquals("VL" + (Long.parseLong(plate.substring(2)) + 3), value(second, Vehicle.LICENSEPLATE_PROP));
    assertHolds(TestDataUtil.reload(simple), Vehicle.LICENSEPLATE_PROP, "6ABC123", Vehicle.VIN_PROP, "1HCM2342445612348", Vehicle.MAKE_PROP, "Honda");
  }

  @Test
  public void aVehicleKeepsItsLoanAndLienholders() {
    Bundle bundle = new EntityBundleImpl();
    Person bank = new PersonBuilder().create(bundle);
    // A bare user is made in the same bundle so that it can be set as the create user and compared
    // with the reloaded value.
    User creator = (User) User.TYPE.newInstance(bundle.getBundle());
    // This owner goes in as a finished entity, while the second lienholder goes in as a builder,
    // so both forms are expected to end up on the vehicle.
    VehicleOwner owner = new VehicleOwnerBuilder().withLienholder(bank).soleOwner().create(bundle);
    Vehicle vehicle = new VehicleBuilder().withBoatType(BoatType.getTypeKey("sailboat")).withLoan(true)
        .withLoanMonthlyPayment(new CurrencyAmount("210")).withLoanMonthsRemaining(14).withLoanPayoffAmount(new CurrencyAmount("2900"))
        .withManufacturer(VehicleManufacturer.getTypeKey("ford")).withOffRoadStyle(OffRoadVehicleStyle.getTypeKey("atv"))
        .withSerialNumber("SN-4").withLienholder(owner)
        .withLienholder(new VehicleOwnerBuilder().withOwnerType(OwnerType.getTypeKey("joint_owner")))
        .withCreateUser((UserBase) creator).create(bundle);
    bundle.commit();

    Vehicle reloaded = TestDataUtil.reload(vehicle);
    assertHolds(reloaded, Vehicle.BOATTYPE_PROP, BoatType.getTypeKey("sailboat"), Vehicle.LOAN_PROP, true,
        Vehicle.LOANMONTHLYPAYMENT_PROP, new CurrencyAmount("210"), Vehicle.LOANMONTHSREMAINING_PROP, 14,
        Vehicle.LOANPAYOFFAMOUNT_PROP, new CurrencyAmount("2900"), Vehicle.MANUFACTURER_PROP, VehicleManufacturer.getTypeKey("ford"),
        Vehicle.OFFROADSTYLE_PROP, OffRoadVehicleStyle.getTypeKey("atv"), Vehicle.SERIALNUMBER_PROP, "SN-4", Vehicle.CREATEUSER_PROP, creator);
    Object[] lienholders = (Object[]) value(reloaded, Vehicle.LIENHOLDERS_PROP);
    // Two withLienholder calls are expected to add owners in call order, not replace one another:
    // first the sole owner holding the bank, then the joint owner.
    assertEquals(2, lienholders.length);
    assertHolds((Bean) lienholders[0], VehicleOwner.OWNERTYPE_PROP, OwnerType.getTypeKey("sole_owner"), VehicleOwner.LIENHOLDER_PROP, bank);
    assertHolds((Bean) lienholders[1], VehicleOwner.OWNERTYPE_PROP, OwnerType.getTypeKey("joint_owner"));
  }

  @Test
  public void buildingsItemsAndPropertyOwnersKeepWhatTheyAreGiven() {
    Bundle bundle = new EntityBundleImpl();
    PolicyLocation location = make(bundle, PolicyLocation.class);
    Person lienholder = new PersonBuilder().create(bundle);
    Building building = new BuildingBuilder().withBuildingNumber("2").withNotes("Barn").onPolicyLocation(location).create(bundle);
    // The appraised value goes in as a BigDecimal but is expected back as a CurrencyAmount of the
    // same amount.
    PropertyItem item = new PropertyItemBuilder().withAppraisedValue(new BigDecimal("1200")).withDescription("Piano").onProperty(location).create(bundle);
    PropertyOwner owner = new PropertyOwnerBuilder().withLienholder(lienholder).withOwnerType(OwnerType.getTypeKey("joint_owner")).create(bundle);
    bundle.commit();

    assertHolds(TestDataUtil.reload(building), Building.BUILDINGNUMBER_PROP, "2", Building.NOTES_PROP, "Barn", Building.POLICYLOCATION_PROP, location);
    assertHolds(TestDataUtil.reload(item), PropertyItem.APPRAISEDVALUE_PROP, new CurrencyAmount("1200"), PropertyItem.DESCRIPTION_PROP, "Piano",
        PropertyItem.PROPERTY_PROP, location);
    assertHolds(TestDataUtil.reload(owner), PropertyOwner.LIENHOLDER_PROP, lienholder, PropertyOwner.OWNERTYPE_PROP, OwnerType.getTypeKey("joint_owner"));
  }

  @Test
  public void aLocationsLienholdersAreReadBackWithIt() {
    Bundle bundle = new EntityBundleImpl();
    // The lienholder is passed as an unbuilt builder, so the location builder creates it. The
    // owner read back is expected to carry the joint-owner type and to point back at this
    // location.
    PolicyLocation location = new PolicyLocationBuilder().onPolicy(PolicyBuilder.homeowners())
        .withLienholder(new PropertyOwnerBuilder().withOwnerType(OwnerType.getTypeKey("joint_owner"))).create(bundle);
    bundle.commit();
    PolicyLocation reloaded = TestDataUtil.reload(location);
    assertHolds(TestDataUtil.single((PropertyOwner[]) value(reloaded, PolicyLocation.LIENHOLDERS_PROP)),
        PropertyOwner.OWNERTYPE_PROP, OwnerType.getTypeKey("joint_owner"), PropertyOwner.POLICYLOCATION_PROP, location);
  }
}
