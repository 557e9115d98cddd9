/*
 * Builds Vehicle test entities. Each new builder gets its VIN from a pattern-based generator, and
 * license plates can come from a sequential generator. Both generators are static, so every
 * VehicleBuilder instance shares their state, and advanceUniqueIdCounters moves them forward by
 * discarding values. Two static factories return pre-filled builders, one with a generated plate
 * and VIN and one with literal ones. The other methods set one Vehicle property each and return
 * this, except withLienholder, which uses addArrayElement.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.policy.Vehicle;
import com.elnovio.cc.domain.policy.VehicleOwner;
import com.elnovio.cc.domain.policy.tl.BoatType;
import com.elnovio.cc.domain.policy.tl.OffRoadVehicleStyle;
import com.elnovio.cc.domain.policy.tl.VehicleManufacturer;
import com.elnovio.cc.domain.policy.tl.VehicleStyle;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.system.typelist.tl.State;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class VehicleBuilder
    extends CCDataBuilder<Vehicle, VehicleBuilder>
{
  /**
   * Raw ValueGenerator type, held statically so all builders draw from one generator rather than
   * each owning a fresh one.
   */
  private static final ValueGenerator VIN_GENERATOR = new PatternedStringGenerator(".HCM.............");
  /**
   * Built from "VL". It is attached to a builder only when withUniqueLicensePlate is called.
   */
  private static final ValueGenerator LICENSE_PLATE_GENERATOR = new SequentialStringGenerator("VL");

  @Scriptable(ScriptabilityModifier.ALL)
  public VehicleBuilder() {
    // The VIN is bound to the shared generator right after the entity type is set, so a builder
    // that never calls withVin still takes its VIN from VIN_GENERATOR. No plate generator is bound
    // by default.
    super(Vehicle.TYPE.get());

    set(Vehicle.VIN_PROP.get(), VIN_GENERATOR);
  }


    /**
     * Creates a VehicleBuilder with default values.
     *
     * @return the VehicleBuilder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public static VehicleBuilder uiReadyVehicle(){
      // Unlike getSimpleVehicleBuilder, the plate comes from LICENSE_PLATE_GENERATOR and the VIN
      // stays with the generator bound in the constructor. Repeated calls therefore do not share
      // one literal plate and VIN.
      return new VehicleBuilder()
          .withUniqueLicensePlate()
          .withColor("Black")
          .withMake("Honda")
          .withModel("Civic")
          .withState(State.getTypeKey("CA"))
          .withStyle(VehicleStyle.getTypeKey("passengercar"))
          .withYear(2000);
    }

    /**
     * Creates a VehicleBuilder with a fixed set of values.
     * To advance the generator beyond what has been already generated,
     * call VehicleBuilder.advanceUniqueIdCounters().
     *
     * @return the VehicleBuilder
     */
    @Scriptable(ScriptabilityModifier.HIDDEN)
    public static VehicleBuilder getSimpleVehicleBuilder() {
        // withVin sets VIN_PROP a second time, now to a literal, after the constructor had bound
        // it to VIN_GENERATOR. Every builder returned here carries the same plate and VIN strings.
        return new VehicleBuilder()
            .withColor("Black")
            .withLicensePlate("6ABC123")
            .withMake("Honda")
            .withModel("Civic")
            .withState(State.getTypeKey("CA"))
            .withStyle(VehicleStyle.getTypeKey("passengercar"))
                .withVin("1HCM2342445612348")
            .withYear(2000);
    }

  @Scriptable(ScriptabilityModifier.ALL)
  public static void advanceUniqueIdCounters(int amountToAdvance) {
    // A count of 0 or less skips the loop. Otherwise each pass calls create(null) once on each
    // generator and drops the result, so advanceUniqueIdCounters(3) makes six calls, three per
    // generator.
    for (int i = 0; i < amountToAdvance; i++) {
      VIN_GENERATOR.create(null);
      LICENSE_PLATE_GENERATOR.create(null);
    }
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public VehicleBuilder withBoatType(BoatType boatType) {
    set(Vehicle.BOATTYPE_PROP.get(), boatType);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public VehicleBuilder withColor(String color) {
    set(Vehicle.COLOR_PROP.get(), color);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public VehicleBuilder withLicensePlate(String licensePlate) {
    set(Vehicle.LICENSEPLATE_PROP.get(), licensePlate);
    return this;
  }

  /**
   * Binds the plate to the shared generator itself rather than to a string taken from it, the same
   * way the constructor treats the VIN.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public VehicleBuilder withUniqueLicensePlate(){
      set(Vehicle.LICENSEPLATE_PROP.get(), LICENSE_PLATE_GENERATOR);
      return this;

  }

  @Scriptable(ScriptabilityModifier.ALL)
  public VehicleBuilder withLienholder(VehicleOwner lienholder) {
    return withLienholder(wrapBean(lienholder));
  }

  /**
   * Unlike the other with-methods, this hands the generator to addArrayElement rather than set,
   * aiming at LIENHOLDERS_PROP.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public VehicleBuilder withLienholder(ValueGenerator<? extends VehicleOwner> lienholder) {
    addArrayElement(Vehicle.LIENHOLDERS_PROP.get(), lienholder);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public VehicleBuilder withLoan(boolean loan) {
    set(Vehicle.LOAN_PROP.get(), loan);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public VehicleBuilder withLoanMonthlyPayment(CurrencyAmount loanMonthlyPayment) {
    set(Vehicle.LOANMONTHLYPAYMENT_PROP.get(), loanMonthlyPayment);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public VehicleBuilder withLoanMonthsRemaining(int loanMonthsRemaining) {
    set(Vehicle.LOANMONTHSREMAINING_PROP.get(), loanMonthsRemaining);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public VehicleBuilder withLoanPayoffAmount(CurrencyAmount loanPayoffAmount) {
    set(Vehicle.LOANPAYOFFAMOUNT_PROP.get(), loanPayoffAmount);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public VehicleBuilder withMake(String make) {
    set(Vehicle.MAKE_PROP.get(), make);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public VehicleBuilder withManufacturer(VehicleManufacturer manufacturer) {
    set(Vehicle.MANUFACTURER_PROP.get(), manufacturer);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public VehicleBuilder withModel(String model) {
    set(Vehicle.MODEL_PROP.get(), model);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public VehicleBuilder withOffRoadStyle(OffRoadVehicleStyle offRoadStyle) {
    set(Vehicle.OFFROADSTYLE_PROP.get(), offRoadStyle);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public VehicleBuilder withSerialNumber(String serialNumber) {
    set(Vehicle.SERIALNUMBER_PROP.get(), serialNumber);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public VehicleBuilder withState(State state) {
    set(Vehicle.STATE_PROP.get(), state);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public VehicleBuilder withStyle(VehicleStyle style) {
    set(Vehicle.STYLE_PROP.get(), style);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public VehicleBuilder withVin(String vin) {
    set(Vehicle.VIN_PROP.get(), vin);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public VehicleBuilder withYear(int year) {
    set(Vehicle.YEAR_PROP.get(), year);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public VehicleBuilder withCreateUser(UserBase user) {
    set(Vehicle.CREATEUSER_PROP.get(), user);
    return this;
  }
}
