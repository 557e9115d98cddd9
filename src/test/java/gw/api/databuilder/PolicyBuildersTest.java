/*
 * Checks the policy-side builders: coverages, policy periods with their limits and lines, class
 * and stat codes, endorsements, deductibles and covered parties. Each test creates entities in one
 * bundle, commits, reloads and compares stored properties. make builds a bare entity of any class
 * and sets properties through PropertyHolder accessors, so types that have no builder here can
 * still be set up; policy uses it to make a policy with fixed dates. assertHolds checks
 * property/value pairs, comparing linked beans by id, and value, taken from ContactBuildersTest,
 * reads one property by its holder.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.aggregatelimit.AggregateLimit;
import com.elnovio.cc.domain.aggregatelimit.CoverageLine;
import com.elnovio.cc.domain.aggregatelimit.CoverageLineLimit;
import com.elnovio.cc.domain.aggregatelimit.LineCoverage;
import com.elnovio.cc.domain.aggregatelimit.PeriodPolicy;
import com.elnovio.cc.domain.aggregatelimit.PolicyPeriod;
import com.elnovio.cc.domain.aggregatelimit.tl.AggregateLimitType;
import com.elnovio.cc.domain.aggregatelimit.tl.AggregateType;
import com.elnovio.cc.domain.aggregatelimit.tl.PolicyPeriodType;
import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.ClaimContactRole;
import com.elnovio.cc.domain.claim.tl.ContactRoleConstants;
import com.elnovio.cc.domain.claim.archiving.ClaimInfo;
import com.elnovio.cc.domain.financials.TransactionLineItem;
import com.elnovio.cc.domain.financials.deductible.Deductible;
import com.elnovio.cc.domain.policy.ClassCode;
import com.elnovio.cc.domain.policy.CovTerm;
import com.elnovio.cc.domain.policy.Coverage;
import com.elnovio.cc.domain.policy.Endorsement;
import com.elnovio.cc.domain.policy.Policy;
import com.elnovio.cc.domain.policy.PropertyCoverage;
import com.elnovio.cc.domain.policy.RUCoverage;
import com.elnovio.cc.domain.policy.RiskUnit;
import com.elnovio.cc.domain.policy.StatCode;
import com.elnovio.cc.domain.policy.VehicleCoverage;
import com.elnovio.cc.domain.policy.tl.CoverageType;
import com.elnovio.cc.domain.policy.tl.CoveredPartyType;
import com.elnovio.cc.domain.policy.tl.InsuranceLine;
import com.elnovio.cc.domain.policy.tl.InsuranceSubLine;
import com.elnovio.cc.domain.policy.tl.MajorPerils;
import com.elnovio.cc.domain.policy.tl.PolicyStatus;
import com.elnovio.cc.domain.policy.tl.PolicyType;
import com.elnovio.commons.entity.Bean;
import com.elnovio.commons.entity.Key;
import com.elnovio.commons.entity.KeyableBean;
import com.elnovio.commons.entity.type.EntityType;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.typelist.tl.State;

import gw.api.financials.CurrencyAmount;
import gw.api.testdata.TestDataUtil;
import gw.api.util.DateUtil;
import gw.transaction.Bundle;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.Date;

import static gw.api.databuilder.ContactBuildersTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

public class PolicyBuildersTest {

  /**
   * The bean is cast directly; assertHolds calls this only after an instanceof Bean check, so null
   * values never reach it from there.
   */
  static Key id(Object bean) {
    return ((KeyableBean) bean).getId();
  }

  /** Checks that each property (a holder) has the value after it; links by the linked bean's id. */
  static void assertHolds(Bean bean, Object... propertiesAndValues) {
    // The varargs alternate holder and expected value, so i steps by two; for (TYPE_PROP, "ABI",
    // NOTES_PROP, "Notes") it runs with i = 0 and i = 2, and an odd count would index past the
    // end.
    for (int i = 0; i < propertiesAndValues.length; i += 2) {
      Object actual = value(bean, (PropertyHolder<?>) propertiesAndValues[i]);
      Object expected = propertiesAndValues[i + 1];
      // The failure message is the property's toString, so a mismatch names the property; a Bean
      // on either side is swapped for its id, and a null stays null.
      assertEquals(((PropertyHolder<?>) propertiesAndValues[i]).get().toString(), expected instanceof Bean ? id(expected) : expected,
          actual instanceof Bean ? id(actual) : actual);
    }
  }

  static <T extends Bean> T make(Bundle bundle, Class<T> type, Object... propertiesAndValues) {
    // Creates the entity through its EntityType in the bundle's underlying bundle, then casts to
    // the requested class so callers get a typed result.
    T bean = type.cast(EntityType.of(type).newInstance(bundle.getBundle()));
    // Uses the same alternating holder/value pairs as assertHolds and sets each value directly
    // through the property accessor, bypassing any builder defaults.
    for (int i = 0; i < propertiesAndValues.length; i += 2) {
      ((PropertyHolder<?>) propertiesAndValues[i]).get().getAccessor().setValue(bean, propertiesAndValues[i + 1]);
    }
    return bean;
  }

  static Policy policy(Bundle bundle, String number, String policyType) {
    // The two dates are fixed millisecond values with the effective one smaller, so the policy
    // always starts before it expires regardless of the day the test runs.
    return make(bundle, Policy.class, Policy.POLICYNUMBER_PROP, number, Policy.POLICYTYPE_PROP, PolicyType.getTypeKey(policyType),
        Policy.EFFECTIVEDATE_PROP, new Date(1500000000000L), Policy.EXPIRATIONDATE_PROP, new Date(1530000000000L));
  }

  @Test
  public void coveragesKeepTheirLimitsTermsAndDeductiblesAndTakeTheRiskUnitsPolicy() {
    Bundle bundle = new EntityBundleImpl();
    Policy policy = policy(bundle, "C-1", "auto_per");
    Policy other = policy(bundle, "C-2", "auto_per");
    // The risk unit belongs to policy, while the property coverage below also names other, which
    // shows which source wins.
    RiskUnit riskUnit = make(bundle, RiskUnit.class, RiskUnit.POLICY_PROP, policy);
    CovTerm term = make(bundle, CovTerm.class);
    // The ABI coverage gets its deductible amount, a cov term and a claim deductible built from a
    // nested DeductibleBuilder; its limits are left to the builder.
    VehicleCoverage abi = VehicleCoverageBuilder.getSimpleABICoverageBuilder().onRiskUnit(riskUnit).withNotes("Notes")
        .withDeductible(new CurrencyAmount("250")).withCovTerm(term)
        .withClaimDeductible(new DeductibleBuilder().withAmount(new CurrencyAmount("100"))).create(bundle);
    // Built with nothing but the builder's defaults, which supply an APD type with no exposure
    // limit and a 50000 incident limit.
    VehicleCoverage apd = VehicleCoverageBuilder.getSimpleAPDCoverageBuilder().create(bundle);
    // onRiskUnit points to policy but onPolicy(other) is also given; the stored coverage ends on
    // other.
    PropertyCoverage property = new PropertyCoverageBuilder().onRiskUnit(riskUnit).onPolicy(other).create(bundle);
    // Two RUCoverage builders with nothing set: neither gets a policy, and they end with different
    // coverage types.
    RUCoverage first = new RUCoverageBuilder().create(bundle);
    RUCoverage second = new RUCoverageBuilder().create(bundle);
    bundle.commit();

    VehicleCoverage reloaded = TestDataUtil.reload(abi);
    // onRiskUnit alone puts the coverage on the risk unit's policy
    assertHolds(reloaded, Coverage.TYPE_PROP, CoverageType.getTypeKey("ABI"), Coverage.EXPOSURELIMIT_PROP, new CurrencyAmount("50000"),
        Coverage.INCIDENTLIMIT_PROP, new CurrencyAmount("100000"), Coverage.DEDUCTIBLE_PROP, new CurrencyAmount("250"), Coverage.NOTES_PROP, "Notes",
        RUCoverage.RISKUNIT_PROP, riskUnit, Coverage.POLICY_PROP, policy);
    assertEquals(id(term), id(((Object[]) value(reloaded, Coverage.COVTERMS_PROP))[0]));
    // The claim deductible is followed as a linked bean and its own amount checked.
    assertHolds((Bean) value(reloaded, Coverage.CLAIMDEDUCTIBLE_PROP), Deductible.AMOUNT_PROP, new CurrencyAmount("100"));
    assertHolds(TestDataUtil.reload(apd), Coverage.TYPE_PROP, CoverageType.getTypeKey("APD"), Coverage.EXPOSURELIMIT_PROP, null,
        Coverage.INCIDENTLIMIT_PROP, new CurrencyAmount("50000"));
    assertHolds(TestDataUtil.reload(property), Coverage.POLICY_PROP, other);
    assertHolds(TestDataUtil.reload(first), Coverage.POLICY_PROP, null);
    // The builder gives successive coverages different types when none is set.
    assertNotEquals(value(first, Coverage.TYPE_PROP), value(second, Coverage.TYPE_PROP));
  }

  @Test
  public void aPolicyPeriodTakesThePolicysFieldsAndHoldsItsLimitsLinesAndPolicies() {
    Bundle bundle = new EntityBundleImpl();
    Policy policy = policy(bundle, "P-1", "homeowners");
    CoverageLine line = make(bundle, CoverageLine.class);
    ClaimInfo claimInfo = make(bundle, ClaimInfo.class);
    // This coverage is linked to the line only later, from the LineCoverage side.
    Coverage coverage = new PropertyCoverageBuilder().onPolicy(policy).create(bundle);
    AggregateLimitType limitType = AggregateLimitType.getTypeKey("policy");
    AggregateType valueType = AggregateType.getTypeKey("amount");
    // onPolicy copies the policy's type, number and dates into the period, then withPolicy adds a
    // PeriodPolicy for the claim info and another for the same policy.
    PolicyPeriod period = new PolicyPeriodBuilder().onPolicy(policy).withPolicySuffix("01").withAccount("A-7")
        .withCoverageLine(line).withPolicy(new PeriodPolicyBuilder().onClaimInfo(claimInfo)).withPolicy(policy)
        .withAggregateLimit(AggregateLimitBuilder.create(limitType, valueType).withLimitAmount(new BigDecimal("1000"))
            .withCoverageLine(new CoverageLineLimitBuilder().withCoverageLine(line)))
        .create(bundle);
    LineCoverage lineCoverage = new LineCoverageBuilder().withCoverage(coverage).onCoverageLine(line).create(bundle);
    bundle.commit();

    PolicyPeriod reloaded = TestDataUtil.reload(period);
    // Policy type, number and both dates come from the policy, not from builder calls; the period
    // type is TC_POLICY.
    assertHolds(reloaded, PolicyPeriod.POLICYTYPE_PROP, PolicyType.getTypeKey("homeowners"), PolicyPeriod.POLICYPERIODTYPE_PROP, PolicyPeriodType.TC_POLICY.get(),
        PolicyPeriod.POLICYNUMBER_PROP, "P-1", PolicyPeriod.EFFECTIVEDATE_PROP, policy.getEffectiveDate(),
        PolicyPeriod.EXPIRATIONDATE_PROP, policy.getExpirationDate(), PolicyPeriod.POLICYSUFFIX_PROP, "01", PolicyPeriod.ACCOUNT_PROP, "A-7");
    assertEquals(id(line), id(((Object[]) value(reloaded, PolicyPeriod.COVERAGELINES_PROP))[0]));
    // the claim info's PeriodPolicy, and one only for the policy though both onPolicy and withPolicy add it
    PeriodPolicy[] policies = reloaded.getPolicies();
    // One PeriodPolicy comes from the claim info and one from the policy, and they keep that
    // order.
    assertEquals(2, policies.length);
    assertHolds(policies[0], PeriodPolicy.CLAIMINFO_PROP, claimInfo);
    assertEquals(id(policy), id(policies[1].getPolicy()));
    AggregateLimit limit = (AggregateLimit) ((Object[]) value(reloaded, PolicyPeriod.AGGREGATELIMITS_PROP))[0];
    assertHolds(limit, AggregateLimit.LIMITTYPE_PROP, limitType, AggregateLimit.VALUETYPE_PROP, valueType, AggregateLimit.LIMITAMOUNT_PROP, new CurrencyAmount("1000"));
    assertHolds((Bean) ((Object[]) value(limit, AggregateLimit.COVERAGELINES_PROP))[0], CoverageLineLimit.COVERAGELINE_PROP, line);
    assertHolds(TestDataUtil.reload(lineCoverage), LineCoverage.COVERAGE_PROP, coverage, LineCoverage.COVERAGELINE_PROP, line);
  }

  @Test
  public void effectiveTodayForFiveDaysRunsFromTheStartOfTodayToTheFifthBusinessDay() {
    Bundle bundle = new EntityBundleImpl();
    // Here each child is attached from its own side, the PeriodPolicy and AggregateLimit to the
    // period and the CoverageLineLimit to the limit, and the period's arrays must still list them.
    PolicyPeriod period = new PolicyPeriodBuilder().effectiveTodayForFiveDays().create(bundle);
    PeriodPolicy periodPolicy = new PeriodPolicyBuilder().onPolicyPeriod(period).create(bundle);
    AggregateLimit limit = new AggregateLimitBuilder().onPolicyPeriod(period).create(bundle);
    CoverageLineLimit lineLimit = new CoverageLineLimitBuilder().onAggregateLimit(limit).create(bundle);
    bundle.commit();

    PolicyPeriod reloaded = TestDataUtil.reload(period);
    Date today = DateUtil.currentDate();
    // The effective date must be exactly midnight today.
    assertEquals(DateUtil.trimToMidnight(today), value(reloaded, PolicyPeriod.EFFECTIVEDATE_PROP));
    // Both sides are trimmed, so only the day of the expiration is checked: five business days
    // after today, not its time.
    assertEquals(DateUtil.trimToMidnight(DateUtil.addBusinessDays(today, 5)), DateUtil.trimToMidnight((Date) value(reloaded, PolicyPeriod.EXPIRATIONDATE_PROP)));
    assertEquals(id(periodPolicy), id(reloaded.getPolicies()[0]));
    assertEquals(id(limit), id(((Object[]) value(reloaded, PolicyPeriod.AGGREGATELIMITS_PROP))[0]));
    assertHolds(TestDataUtil.reload(lineLimit), CoverageLineLimit.AGGREGATELIMIT_PROP, limit);
  }

  @Test
  public void aPolicyEffectiveTodayForFiveDaysCoversALossToday() {
    Bundle bundle = new EntityBundleImpl();
    // A personal-auto policy effective today for five days, attached through the ui-ready claim
    // builder.
    Claim claim = ClaimBuilder.uiReadyAuto().withPolicy(PolicyBuilder.uiReadyPersonalAuto().effectiveTodayForFiveDays()).create(bundle);
    bundle.commit();

    Policy policy = TestDataUtil.reload(claim).getPolicy();
    // Effective from midnight today, the policy must not start after the claim's loss date.
    assertFalse(policy.getEffectiveDate().after((Date) value(claim, Claim.LOSSDATE_PROP)));
    assertEquals(DateUtil.trimToMidnight(DateUtil.addBusinessDays(DateUtil.currentDate(), 5)), DateUtil.trimToMidnight(policy.getExpirationDate()));
  }

  @Test
  public void codesEndorsementsAndDeductiblesKeepWhatTheyAreGiven() {
    Bundle bundle = new EntityBundleImpl();
    Policy policy = policy(bundle, "E-1", "comp");
    // A bare claim from make, enough for the deductible to link to.
    Claim claim = make(bundle, Claim.class);
    Coverage coverage = new RUCoverageBuilder().onPolicy(policy).create(bundle);
    // Class code 8810 also appears as the stat code's class code string below; the two are set
    // separately, not linked.
    ClassCode classCode = new ClassCodeBuilder().withCode("8810").withComments("Clerical").withDescription("Office").onPolicy(policy).create(bundle);
    StatCode statCode = new StatCodeBuilder().withBuildingNumber("B1").withClassCode("8810").withInsuranceLine(InsuranceLine.getTypeKey("property"))
        .withInsuranceSubLine(InsuranceSubLine.getTypeKey("physicaldamage")).withLineNumber(3).withLocationNumber("L2")
        .withMajorPeril(MajorPerils.getTypeKey("wind")).withNotes("Stat").onPolicy(policy).withState(State.getTypeKey("TX"))
        .withVehicleNumber("V9").create(bundle);
    Date effective = new Date(1500000000000L);
    // The expiration is set to an earlier moment than the effective date on purpose, to show the
    // builder stores both without checking their order.
    Date expiration = new Date(1400000000000L);
    Endorsement endorsement = new EndorsementBuilder().withComments("Rider").withDescription("Glass").withEffectiveDate(effective)
        .withExpirationDate(expiration).withFormNumber("F-12").onPolicy(policy).create(bundle);
    TransactionLineItem item = make(bundle, TransactionLineItem.class);
    // Two transaction line items are added one after another; the first given must come back
    // first.
    Deductible deductible = new DeductibleBuilder().withAmount(new CurrencyAmount("300")).onClaim(claim).onCoverage(coverage)
        .withEditReason("Agreed").withOverridden(true).withPaid(true).withWaived(true)
        .withTransactionLineItem(item).withTransactionLineItem(make(bundle, TransactionLineItem.class)).create(bundle);
    bundle.commit();

    assertHolds(TestDataUtil.reload(classCode), ClassCode.CODE_PROP, "8810", ClassCode.COMMENTS_PROP, "Clerical", ClassCode.DESCRIPTION_PROP, "Office",
        ClassCode.POLICY_PROP, policy);
    assertHolds(TestDataUtil.reload(statCode), StatCode.BUILDINGNUMBER_PROP, "B1", StatCode.CLASSCODE_PROP, "8810",
        StatCode.INSURANCELINE_PROP, InsuranceLine.getTypeKey("property"), StatCode.INSURANCESUBLINE_PROP, InsuranceSubLine.getTypeKey("physicaldamage"),
        StatCode.LINENUMBER_PROP, 3, StatCode.LOCATIONNUMBER_PROP, "L2", StatCode.MAJORPERIL_PROP, MajorPerils.getTypeKey("wind"),
        StatCode.NOTES_PROP, "Stat", StatCode.POLICY_PROP, policy, StatCode.STATE_PROP, State.getTypeKey("TX"), StatCode.VEHICLENUMBER_PROP, "V9");
    // an expiration before the effective date is kept as given
    assertHolds(TestDataUtil.reload(endorsement), Endorsement.COMMENTS_PROP, "Rider", Endorsement.DESCRIPTION_PROP, "Glass",
        Endorsement.EFFECTIVEDATE_PROP, effective, Endorsement.EXPIRATIONDATE_PROP, expiration, Endorsement.FORMNUMBER_PROP, "F-12",
        Endorsement.POLICY_PROP, policy);
    Deductible reloaded = TestDataUtil.reload(deductible);
    // paid and waived at once is not refused
    assertHolds(reloaded, Deductible.AMOUNT_PROP, new CurrencyAmount("300"), Deductible.CLAIM_PROP, claim, Deductible.COVERAGE_PROP, coverage,
        Deductible.EDITREASON_PROP, "Agreed", Deductible.OVERRIDDEN_PROP, true, Deductible.PAID_PROP, true, Deductible.WAIVED_PROP, true);
    Object[] items = (Object[]) value(reloaded, Deductible.TRANSACTIONLINEITEMS_PROP);
    // Two items were added, so the reloaded array has length two with the first item at index 0.
    assertEquals(2, items.length);
    assertEquals(id(item), id(items[0]));
  }

  @Test
  public void aCoveredPartyKeepsItsRoleNumberAndTypeAndThePolicyItsStatus() {
    Bundle bundle = new EntityBundleImpl();
    Contact person = PersonBuilder.uiReadyPerson().create(bundle);
    // The person is added as covered party number 1 of type additionalinsured on top of the
    // personal-auto defaults.
    Policy policy = PolicyBuilder.personalAuto().withStatus(PolicyStatus.getTypeKey("inforce"))
        .withCoveredParty(person, 1, CoveredPartyType.getTypeKey("additionalinsured")).create(bundle);
    bundle.commit();

    Policy reloaded = TestDataUtil.reload(policy);
    assertHolds(reloaded, Policy.STATUS_PROP, PolicyStatus.getTypeKey("inforce"));
    assertEquals(id(person), id(reloaded.getContactByRole(ContactRoleConstants.TC_COVEREDPARTY.get())));
    // The covered-party role is expected as the last of the policy's own roles, so
    // withCoveredParty appends it after any roles the builder already added.
    assertHolds(reloaded.getOwnRoles().get(reloaded.getOwnRoles().size() - 1), ClaimContactRole.ROLE_PROP, ContactRoleConstants.TC_COVEREDPARTY.get(),
        ClaimContactRole.PARTYNUMBER_PROP, 1, ClaimContactRole.COVEREDPARTYTYPE_PROP, CoveredPartyType.getTypeKey("additionalinsured"));
  }
}
