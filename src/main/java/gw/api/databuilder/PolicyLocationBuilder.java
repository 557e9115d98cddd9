package gw.api.databuilder;

import com.elnovio.cc.domain.contact.Address;
import com.elnovio.cc.domain.policy.Building;
import com.elnovio.cc.domain.policy.LocationBasedRU;
import com.elnovio.cc.domain.policy.Policy;
import com.elnovio.cc.domain.policy.PolicyLocation;
import com.elnovio.cc.domain.policy.PropertyItem;
import com.elnovio.cc.domain.policy.PropertyOwner;
import com.elnovio.pl.domain.community.UserBase;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

/**
 * Data builder for {@link PolicyLocation} beans.
 * <br>
 * Use the {@link #onPolicy(Policy)} method (or {@link #onPolicy(ValueGenerator)})
 * to add to a specific Policy; otherwise the Policy in the Builder's context is used.
 * Use the {@link #withAddress(Address)} method (or {@link #withAddress(ValueGenerator)})
 * to set the address information.
 * Use the {@link #withBuilding(Building)}
 * method (or {@link #withBuilding(ValueGenerator)}) to add {@link Building} entities.
 */
@PublishInGosu
public class PolicyLocationBuilder extends CCDataBuilder<PolicyLocation, PolicyLocationBuilder> {

  /** identifier for populator that creates a property risk unit on the policy if not present. */
  private static final Object RISK_UNIT_ID = new Object();

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyLocationBuilder() {
    super(PolicyLocation.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static PolicyLocationBuilder uiReadyPolicyLocation() {
    // The number, risk-unit and total-properties populators each read location.getPolicy() and
    // throw IllegalStateException when it is null, so onPolicy is set first here.
    return new PolicyLocationBuilder()
            .onPolicy(CCBuilderUtil.EXISTING_OR_NEW_HOMEOWNERS_POLICY_AND_CLAIM)
            .withNextLocationNumber()
            .withAddress(AddressBuilder.uiReadyUSA())
            .withRiskUnitIfNonePresent()
            .withCalculateTotalProperties();
  }

  /**
   * @param address The value of the {@link PolicyLocation#getAddress() address} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyLocationBuilder withAddress(final Address address) {
    // The bean overloads in this class wrap the value with wrapBean and hand it to the matching
    // ValueGenerator overload.
    return withAddress(wrapBean(address));
  }

  /**
   * @param address A value generator which will give the value of the {@link PolicyLocation#getAddress() address} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyLocationBuilder withAddress(final ValueGenerator<? extends Address> address) {
    set(PolicyLocation.ADDRESS_PROP.get(), address);
    return this;
  }

  /**
   * @param building The value of a {@link PolicyLocation#getBuildings() buildings} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyLocationBuilder withBuilding(final Building building) {
    // Each call adds one more building through addArrayElement. The same holds for high-value
    // items and lienholders.
    return withBuilding(wrapBean(building));
  }

  /**
   * @param building A value generator which will give the value of a {@link PolicyLocation#getBuildings() buildings} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyLocationBuilder withBuilding(final ValueGenerator<? extends Building> building) {
    addArrayElement(PolicyLocation.BUILDINGS_PROP.get(), building);
    return this;
  }

  /**
   * This is private, so uiReadyPolicyLocation is the only caller despite the Scriptable
   * annotation.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  private PolicyLocationBuilder withCalculateTotalProperties() {
    // Writes the count of the policy's locations into totalProperties. For example, with three
    // locations on the policy when this runs, totalProperties becomes 3.
    addPopulator(new AbstractBeanPopulator<PolicyLocation>(new Object[0]) {
      @Override
      protected void execute(PolicyLocation location, Object[] vals) {
        Policy policy = location.getPolicy();
        if (policy == null) {
          throw new IllegalStateException("Cannot use withCalculateTotalProperties until onPolicy() has been called");
        }
        policy.setTotalProperties(policy.getPolicyLocations().length);
      }
    });
    return this;
  }

  /**
   * @param user The value of the {@link PolicyLocation#getCreateUser() createUser} field.
   */
  public PolicyLocationBuilder withCreateUser(UserBase user) {
    set(PolicyLocation.CREATEUSER_PROP.get(), user);
    return this;
  }

  /**
   * @param highValueItem The value of a {@link PolicyLocation#getHighValueItems() highValueItems} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyLocationBuilder withHighValueItem(final PropertyItem highValueItem) {
    return withHighValueItem(wrapBean(highValueItem));
  }

  /**
   * @param highValueItem A value generator which will give the value of a {@link PolicyLocation#getHighValueItems() highValueItems} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyLocationBuilder withHighValueItem(final ValueGenerator<? extends PropertyItem> highValueItem) {
    addArrayElement(PolicyLocation.HIGHVALUEITEMS_PROP.get(), highValueItem);
    return this;
  }

  /**
   * @param lienholder The value of a {@link PolicyLocation#getLienholders() lienholders} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyLocationBuilder withLienholder(PropertyOwner lienholder) {
    return withLienholder(wrapBean(lienholder));
  }

  /**
   * @param lienholder A value generator which will give the value of a {@link PolicyLocation#getLienholders() lienholders} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyLocationBuilder withLienholder(ValueGenerator<? extends PropertyOwner> lienholder) {
    addArrayElement(PolicyLocation.LIENHOLDERS_PROP.get(), lienholder);
    return this;
  }

  /**
   * @param locationNumber The value of the {@link PolicyLocation#getLocationNumber() locationNumber} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyLocationBuilder withLocationNumber(String locationNumber) {
    set(PolicyLocation.LOCATIONNUMBER_PROP.get(), locationNumber);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyLocationBuilder withNextLocationNumber() {
    // The new number is one more than the largest numeric location number on the policy. Null and
    // non-numeric numbers are skipped, so "1", "3" and "A" give "4".
    addPopulator(PolicyLocation.LOCATIONNUMBER_PROP.get(), new AbstractBeanPopulator<PolicyLocation>(new Object[0]) {
      @Override
      protected void execute(PolicyLocation location, Object[] vals) {
        if (location.getPolicy() == null) {
          throw new IllegalStateException("Cannot use withNextLocationNumber until onPolicy() has been called");
        }
        // Because max starts at 0, a policy with no numeric location numbers, or only negative
        // ones, yields "1".
        int max = 0;
        for (PolicyLocation policyLocation : location.getPolicy().getPolicyLocations()) {
          if (policyLocation.getLocationNumber() != null) {
            try {
              int numberAsInt =
                      Integer.parseInt(policyLocation.getLocationNumber());
              max = Math.max(max, numberAsInt);
            } catch (NumberFormatException e) {
              // ignore that in this case
            }
          }
        }
        location.setLocationNumber(String.valueOf(max + 1));
      }
    });
    return this;
  }

  /**
   * @param notes The value of the {@link PolicyLocation#getNotes() notes} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyLocationBuilder withNotes(String notes) {
    set(PolicyLocation.NOTES_PROP.get(), notes);
    return this;
  }


  /**
   * @param policy The value of the {@link PolicyLocation#getPolicy() policy} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyLocationBuilder onPolicy(Policy policy) {
    return onPolicy(wrapBean(policy));
  }

  /**
   * @param policy A value generator which will give the value of the {@link PolicyLocation#getPolicy() policy} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyLocationBuilder onPolicy(final ValueGenerator<? extends Policy> policy) {
    set(PolicyLocation.POLICY_PROP.get(), policy);
    return this;
  }


  /**
   * @param policy The {@link Policy} to add to. Must be added after the
   *               PolicyLocation is created.
   */
  @Deprecated
  public PolicyLocationBuilder withPolicy(Policy policy) {
    // Unlike onPolicy, this does not set the policy as a property value. The policy is applied
    // only when this populator runs.
    addPopulator(new AbstractBeanPopulator<PolicyLocation>(new Object[]{policy}) {
      @Override
      public void execute(PolicyLocation location, Object[] vals) {
        location.setPolicy((Policy) vals[0]);
      }
    });
    return this;
  }

  /**
   * @param primaryLocation The value of the {@link PolicyLocation#getPrimaryLocation() primaryLocation} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyLocationBuilder withPrimaryLocation(boolean primaryLocation) {
    set(PolicyLocation.PRIMARYLOCATION_PROP.get(), primaryLocation);
    return this;
  }

  /**
   * Add a property risk unit to the {@link Policy} of this
   * property policy location entity, unless one is already there.
   * <br>
   * This method should not be
   * used if {@link #withPolicy(Policy)} is used instead of onPolicy(),
   * because the policy will not be known until the very end of the build process unless the policy is
   * included in the context.
   *
   * @return this builder
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyLocationBuilder withRiskUnitIfNonePresent() {
    // The populator is keyed by RISK_UNIT_ID so that clearWithRiskUnitIfNonePresent can remove it.
    // A property risk unit is created only when no risk unit on the policy already has this
    // location as its property.
    addPopulator(RISK_UNIT_ID, new AbstractBeanPopulator<PolicyLocation>(new Object[0]) {
      @Override
      protected void execute(PolicyLocation location, Object[] vals) {
        Policy policy = location.getPolicy();
        if (policy == null) {
          throw new IllegalStateException("withRiskUnitIfNonePresent() must be called after onPolicy()");
        }
        boolean found = false;
        for (LocationBasedRU riskUnit : policy.getProperties()) {
          if (location.equals(riskUnit.getProperty())) {
            found = true;
            break;
          }
        }
        if (!found) {
          // The new risk unit is created in the location's own bundle and takes the policy's next
          // RU number.
          new PropertyRUBuilder().onPolicy(policy).withNextRUNumber().withPolicyLocation(location).create(location.getBundle());
        }
      }
    });
    return this;
  }

  /**
   * Removes the effect of {@link #withRiskUnitIfNonePresent()}.
   *
   * @return this builder
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyLocationBuilder clearWithRiskUnitIfNonePresent() {
    // This uses the same key that withRiskUnitIfNonePresent registers under.
    removePopulator(RISK_UNIT_ID);
    return this;
  }

  @Override
  protected PolicyLocation createBean(final BuilderContext context) {
    PolicyLocation result = super.createBean(context);
    // The policy from the context is used only when none was set, so an explicit onPolicy takes
    // precedence.
    if (result.getPolicy() == null) {
      // look for a policy in the context if one was not specified.
      result.setPolicy(CCBuilderUtil.findPolicyInContext(context));
    }
    return result;
  }

}
