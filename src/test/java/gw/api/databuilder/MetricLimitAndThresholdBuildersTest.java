/*
 * Builds claim and exposure metric limits of the decimal, integer, money and percent kinds, plus
 * large-loss and reinsurance thresholds, then commits and checks the stored values by property
 * name. It also tests the per-policy-type metric limits cache. The cache finds a committed record
 * or makes one once per policy type, and rejects a null type. assertNamed is shared with other
 * builder tests. It reloads the bean and compares each named property, with beans compared by id.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.ReinsuranceCoverage;
import com.elnovio.cc.domain.claim.ReinsuranceLossCause;
import com.elnovio.cc.domain.claim.ReinsuranceThreshold;
import com.elnovio.cc.domain.claim.metric.ClaimMetricLimit;
import com.elnovio.cc.domain.claim.metric.ClaimMetricRecalculationTime;
import com.elnovio.cc.domain.claim.metric.gen.ClaimMetricIntSubtype;
import com.elnovio.cc.domain.claim.tl.ClaimMetricCategory;
import com.elnovio.cc.domain.claim.tl.ClaimTier;
import com.elnovio.cc.domain.claim.tl.LargeLossNotificationType;
import com.elnovio.cc.domain.claim.tl.LossCause;
import com.elnovio.cc.domain.claim.tl.LossType;
import com.elnovio.cc.domain.community.tl.ReinsuranceTreatyType;
import com.elnovio.cc.domain.exposure.metric.gen.ExposureMetricIntSubtype;
import com.elnovio.cc.domain.exposure.tl.ExposureTier;
import com.elnovio.cc.domain.metric.PolicyTypeMetricLimits;
import com.elnovio.cc.domain.metric.tl.MetricUnit;
import com.elnovio.cc.domain.policy.tl.CoverageType;
import com.elnovio.cc.domain.policy.tl.PolicyType;
import com.elnovio.commons.entity.KeyableBean;
import com.elnovio.pl.domain.currency.tl.Currency;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.financials.CurrencyAmount;
import gw.api.testdata.TestDataUtil;
import gw.transaction.Bundle;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.Date;

import static gw.api.databuilder.ContactBuildersTest.value;
import static gw.api.databuilder.PolicyBuildersTest.make;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

public class MetricLimitAndThresholdBuildersTest {

  /**
   * assertEquals on BigDecimal uses equals, which also compares scale, so 1.5 and 1.5000000000 are
   * not equal. Every limit and threshold here uses these ten-place constants on both sides.
   */
  private static final BigDecimal ONE = new BigDecimal("1.5000000000");
  private static final BigDecimal TWO = new BigDecimal("2.5000000000");
  private static final BigDecimal THREE = new BigDecimal("3.5000000000");

  /** Checks the committed bean's properties, given by name, against the values (beans by id). */
  static void assertNamed(KeyableBean bean, Object... namesAndValues) {
    // Reloading makes the check read what the database stored rather than the in-memory bean.
    KeyableBean reloaded = TestDataUtil.reload(bean);
    // The arguments come in name/value pairs. An odd count makes the read at i + 1 throw
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < namesAndValues.length; i += 2) {
      // The property is looked up by name through the reloaded bean's type info, so the names must
      // match the entity's property names exactly.
      Object[] values = {namesAndValues[i + 1], reloaded.getIntrinsicType().getTypeInfo().getProperty((String) namesAndValues[i]).getAccessor().getValue(reloaded)};
      for (int j = 0; j < 2; j++) {
        // Both sides are replaced by their ids when they are beans, so a reloaded bean matches the
        // one that was passed in. Null and plain values stay as they are.
        values[j] = values[j] instanceof KeyableBean ? ((KeyableBean) values[j]).getId() : values[j];
      }
      assertEquals((String) namesAndValues[i], values[0], values[1]);
    }
  }

  /**
   * Builds the three property names from the kind. For example, "Money" checks MoneyTargetValue,
   * MoneyYellowValue and MoneyRedValue.
   */
  private static void assertLimits(KeyableBean limit, String kind, Object target, Object yellow, Object red) {
    assertNamed(limit, kind + "TargetValue", target, kind + "YellowValue", yellow, kind + "RedValue", red);
  }

  @Test
  public void metricLimitsOfEachKindKeepTheirValuesUnderTheirPolicyTypesLimits() {
    Bundle bundle = new EntityBundleImpl();
    // The first limit finds or makes the limits record for auto_comm. The other limits attach to
    // that same record, read back here from the decimal limit.
    var decimal = new DecimalClaimMetricLimitBuilder().onPolicyTypeMetricLimitsWithPolicyType(PolicyType.getTypeKey("auto_comm"))
        .withClaimMetricType(ClaimMetricIntSubtype.getTypeKey("DaysOpenClaimMetric")).withClaimMetricCategory(ClaimMetricCategory.getTypeKey("timeliness"))
        .withClaimTier(ClaimTier.getTypeKey("complex")).withMetricUnit(MetricUnit.getTypeKey("days")).withAscendingLimitOrder(true)
        .withCurrency(Currency.getTypeKey("usd")).withDecimalTargetValue(ONE).withDecimalYellowValue(TWO).withDecimalRedValue(THREE).create(bundle);
    PolicyTypeMetricLimits limits = (PolicyTypeMetricLimits) value(decimal, ClaimMetricLimit.POLICYTYPEMETRICLIMITS_PROP);
    var integer = new IntegerClaimMetricLimitBuilder().onPolicyTypeMetricLimits(limits)
        .withIntegerTargetValue(1).withIntegerYellowValue(2).withIntegerRedValue(3).create(bundle);
    var money = new MoneyClaimMetricLimitBuilder().onPolicyTypeMetricLimits(limits)
        .withMoneyTargetValue(new CurrencyAmount("10")).withMoneyYellowValue(new CurrencyAmount("20")).withMoneyRedValue(new CurrencyAmount("30")).create(bundle);
    var percent = new PercentClaimMetricLimitBuilder().onPolicyTypeMetricLimits(limits)
        .withPercentTargetValue(ONE).withPercentYellowValue(TWO).withPercentRedValue(THREE).create(bundle);
    var exposureDecimal = new DecimalExposureMetricLimitBuilder().onPolicyTypeMetricLimits(limits)
        .withExposureMetricType(ExposureMetricIntSubtype.getTypeKey("DaysOpenExposureMetric")).withExposureTier(ExposureTier.getTypeKey("standard"))
        .withMetricUnit(MetricUnit.getTypeKey("days")).withAscendingLimitOrder(false).withCurrency(Currency.getTypeKey("eur"))
        .withDecimalTargetValue(ONE).withDecimalYellowValue(TWO).withDecimalRedValue(THREE).create(bundle);
    var exposureInteger = new IntegerExposureMetricLimitBuilder().onPolicyTypeMetricLimits(limits)
        .withIntegerTargetValue(4).withIntegerYellowValue(5).withIntegerRedValue(6).create(bundle);
    var exposureMoney = new MoneyExposureMetricLimitBuilder().onPolicyTypeMetricLimits(limits)
        .withMoneyTargetValue(new CurrencyAmount("40")).withMoneyYellowValue(new CurrencyAmount("50")).withMoneyRedValue(new CurrencyAmount("60")).create(bundle);
    // The percent values are given in descending order and must be stored as given.
    var exposurePercent = new PercentExposureMetricLimitBuilder().onPolicyTypeMetricLimits(limits)
        .withPercentTargetValue(THREE).withPercentYellowValue(TWO).withPercentRedValue(ONE).create(bundle);
    // The uiReady recalculation time makes its own claim, which must have the AUTO loss type.
    var recalculation = ClaimMetricRecalculationTimeBuilder.uiReadyClaimMetricRecalculationTime().create(bundle);
    bundle.commit();

    assertNamed(decimal, "ClaimMetricType", ClaimMetricIntSubtype.getTypeKey("DaysOpenClaimMetric"), "ClaimMetricCategory",
        ClaimMetricCategory.getTypeKey("timeliness"), "ClaimTier", ClaimTier.getTypeKey("complex"), "MetricUnit", MetricUnit.getTypeKey("days"),
        "AscendingLimitOrder", true, "Currency", Currency.getTypeKey("usd"));
    assertLimits(decimal, "Decimal", ONE, TWO, THREE);
    assertLimits(integer, "Integer", 1, 2, 3);
    assertLimits(money, "Money", new CurrencyAmount("10"), new CurrencyAmount("20"), new CurrencyAmount("30"));
    assertLimits(percent, "Percent", ONE, TWO, THREE);
    assertNamed(exposureDecimal, "ExposureMetricType", ExposureMetricIntSubtype.getTypeKey("DaysOpenExposureMetric"), "ExposureTier",
        ExposureTier.getTypeKey("standard"), "MetricUnit", MetricUnit.getTypeKey("days"), "AscendingLimitOrder", false, "Currency", Currency.getTypeKey("eur"));
    assertLimits(exposureDecimal, "Decimal", ONE, TWO, THREE);
    assertLimits(exposureInteger, "Integer", 4, 5, 6);
    assertLimits(exposureMoney, "Money", new CurrencyAmount("40"), new CurrencyAmount("50"), new CurrencyAmount("60"));
    assertLimits(exposurePercent, "Percent", THREE, TWO, ONE);
    PolicyTypeMetricLimits reloadedLimits = TestDataUtil.reload(limits);
    assertEquals(PolicyType.getTypeKey("auto_comm"), reloadedLimits.getPolicyType());
    // Four claim limits and four exposure limits were built on the record, and each must be listed
    // under it.
    assertEquals(4, reloadedLimits.getClaimMetricLimits().length);
    assertEquals(4, reloadedLimits.getExposureMetricLimits().length);
    assertNotNull(value(TestDataUtil.reload(recalculation), ClaimMetricRecalculationTime.NEXTRECALCULATIONTIME_PROP));
    assertEquals(LossType.getTypeKey("AUTO"), ((Claim) value(TestDataUtil.reload(recalculation), ClaimMetricRecalculationTime.CLAIM_PROP)).getLossType());
  }

  @Test
  public void eachPolicyTypeHasOneMetricLimitsRecordFoundInTheDatabaseOrMadeOnce() {
    Bundle bundle = new EntityBundleImpl();
    // A farmowners record is committed first. The cache must then return that record, matched by
    // id, instead of making another.
    PolicyTypeMetricLimits farm = make(bundle, PolicyTypeMetricLimits.class, PolicyTypeMetricLimits.POLICYTYPE_PROP, PolicyType.getTypeKey("farmowners"));
    bundle.commit();

    assertEquals(farm.getId(), PolicyTypeMetricLimits.cache.limitsForPolicyType(PolicyType.getTypeKey("farmowners")).getId());
    // travel_per had no record made in this test, so the cache makes one. A second lookup returns
    // the same instance, and another policy type returns a different one.
    PolicyTypeMetricLimits travel = PolicyTypeMetricLimits.cache.limitsForPolicyType(PolicyType.getTypeKey("travel_per"));
    assertSame(travel, PolicyTypeMetricLimits.cache.limitsForPolicyType(PolicyType.getTypeKey("travel_per")));
    assertEquals(PolicyType.getTypeKey("travel_per"), TestDataUtil.reload(travel).getPolicyType());
    assertNotSame(travel, PolicyTypeMetricLimits.cache.limitsForPolicyType(PolicyType.getTypeKey("comp")));
    try {
      // A null policy type is rejected as soon as the builder method is called, before any create.
      new IntegerClaimMetricLimitBuilder().onPolicyTypeMetricLimitsWithPolicyType(null);
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("Metric limits are kept by policy type; none given", e.getMessage());
    }
  }

  @Test
  public void thresholdsKeepTheirCoveragesAndLossCauses() {
    Bundle bundle = new EntityBundleImpl();
    var largeLoss = new LargeLossThresholdBuilder().withPolicyType(PolicyType.getTypeKey("homeowners")).withThresholdValue(THREE)
        .withNotificationType(LargeLossNotificationType.getTypeKey("email")).create(bundle);
    var fire = new ReinsuranceLossCauseBuilder().withLossCause(LossCause.getTypeKey("fire")).create(bundle);
    // Fixed start and end dates let the stored values be compared exactly.
    Date start = new Date(1500000000000L);
    Date end = new Date(1530000000000L);
    // The PR coverage comes from a builder inside the threshold's chain. The HO coverage and the
    // fall loss cause are attached afterwards with onReinsuranceThreshold.
    var threshold = new ReinsuranceThresholdBuilder().withPolicyType(PolicyType.getTypeKey("prop_comm")).withLossType(LossType.getTypeKey("PR"))
        .withTreatyType(ReinsuranceTreatyType.getTypeKey("excessofloss")).withThresholdValue(TWO).withReportingThreshold(80)
        .withStartDate(start).withEndDate(end).withLossCause(fire)
        .withCoverageType(new ReinsuranceCoverageBuilder().withCoverage(CoverageType.getTypeKey("PR"))).create(bundle);
    var dwelling = new ReinsuranceCoverageBuilder().withCoverage(CoverageType.getTypeKey("HO")).onReinsuranceThreshold(threshold).create(bundle);
    var fall = new ReinsuranceLossCauseBuilder().withLossCause(LossCause.getTypeKey("fall")).onReinsuranceThreshold(threshold).create(bundle);
    bundle.commit();

    assertNamed(largeLoss, "PolicyType", PolicyType.getTypeKey("homeowners"), "ThresholdValue", THREE,
        "NotificationType", LargeLossNotificationType.getTypeKey("email"));
    assertNamed(threshold, "PolicyType", PolicyType.getTypeKey("prop_comm"), "LossType", LossType.getTypeKey("PR"), "TreatyType",
        ReinsuranceTreatyType.getTypeKey("excessofloss"), "ThresholdValue", TWO, "ReportingThreshold", 80, "StartDate", start, "EndDate", end);
    ReinsuranceThreshold reloaded = TestDataUtil.reload(threshold);
    ReinsuranceCoverage[] coverages = reloaded.getCoverageTypes();
    // Both ways of attaching lead to the same collection. The checks expect the coverage from the
    // threshold's own chain first, then the one attached afterwards.
    assertEquals(2, coverages.length);
    assertNamed(coverages[0], "Coverage", CoverageType.getTypeKey("PR"));
    assertNamed(coverages[1], "Coverage", CoverageType.getTypeKey("HO"));
    assertEquals(dwelling.getId(), coverages[1].getId());
    ReinsuranceLossCause[] causes = reloaded.getLossCauses();
    // The fire cause passed to withLossCause and the fall cause attached afterwards both end up on
    // the threshold, in that order.
    assertEquals(2, causes.length);
    assertNamed(causes[0], "LossCause", LossCause.getTypeKey("fire"));
    assertEquals(fall.getId(), causes[1].getId());
  }
}
