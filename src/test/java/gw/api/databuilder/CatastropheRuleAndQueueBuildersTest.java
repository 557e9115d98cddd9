/*
 * Tests builders for catastrophe perils and claims history, SI triggers, three kinds of exposure
 * and coverage rule, assignable queues and groups, by committing what they build and reading
 * properties back by name. The counting helpers read every committed instance of a type, so their
 * results include rows left by other tests; the tests compare counts before and after, or check
 * only whether any remain. One test checks that perils built one after another cover every loss
 * type with a fitting cause, another that each rule builder's deleteAll touches only its own kind.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.catastrophe.Catastrophe;
import com.elnovio.cc.domain.catastrophe.CatastropheClaimsHistory;
import com.elnovio.cc.domain.catastrophe.CatastrophePeril;
import com.elnovio.cc.domain.claim.tl.FaultRating;
import com.elnovio.cc.domain.claim.tl.LOBCode;
import com.elnovio.cc.domain.claim.tl.LossCause;
import com.elnovio.cc.domain.claim.tl.LossType;
import com.elnovio.cc.domain.community.Group;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.exposure.IncompatibleNewExposure;
import com.elnovio.cc.domain.exposure.InvalidCoverageForCause;
import com.elnovio.cc.domain.exposure.InvalidCoverageForFault;
import com.elnovio.cc.domain.policy.tl.CoverageType;
import com.elnovio.cc.domain.policy.tl.PolicyType;
import com.elnovio.commons.entity.Bean;
import com.elnovio.pl.domain.assignment.AssignableQueue;
import com.elnovio.pl.domain.community.GroupBase;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.testdata.TestDataUtil;
import gw.entity.IEntityType;
import gw.transaction.Bundle;

import org.junit.Test;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import static gw.api.databuilder.ContactBuildersTest.value;
import static gw.api.databuilder.MetricLimitAndThresholdBuildersTest.assertNamed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CatastropheRuleAndQueueBuildersTest {

  private static boolean anyCommitted(IEntityType type) {
    return committedCount(type) > 0;
  }

  /**
   * Counts by iterating every committed instance of the type in the database.
   */
  private static int committedCount(IEntityType type) {
    int count = 0;
    for (Object ignored : PLDependencies.getCoreFinder().baseGetAllInstances(type)) {
      count++;
    }
    return count;
  }

  @Test
  public void perilsHistoryTriggersRulesAndQueuesAreCommitted() {
    Bundle bundle = new EntityBundleImpl();
    var peril = CatastrophePerilBuilder.uiReadyCatastrophePeril().withComments("Storm surge").create(bundle);
    // The ui-ready peril brings its own catastrophe, which the history below is attached to.
    Catastrophe catastrophe = (Catastrophe) value(peril, CatastrophePeril.CATASTROPHE_PROP);
    // A fixed instant, so the stored event timestamp can be compared exactly.
    Date when = new Date(1500000000000L);
    var history = new CatastropheClaimsHistoryBuilder().onCatastrophe(catastrophe).withDescription("Claims reopened")
        .withEventTimestamp(when).create(bundle);
    var claim = ClaimBuilder.uiReadyWorkersCompWithExposures().create(bundle);
    // The second exposure; the workers' comp claim with exposures must have at least two.
    Exposure exposure = claim.getExposures()[1];
    // Only the exposure is given; the trigger's claim is asserted below to be the exposure's
    // claim.
    var trigger = new SITriggerBuilder().onExposure(exposure).withPointValue(15).withTriggerDescription("Late report")
        .withAdditionalInformation("Reported 90 days late").create(bundle);
    var incompatible = new IncompatibleNewExposureBuilder().withPolicyType(PolicyType.getTypeKey("auto_per"))
        .withExistingExposures(CoverageType.getTypeKey("APD")).withNewExposureCoverage(CoverageType.getTypeKey("TRAV")).create(bundle);
    var forCause = new InvalidCoverageForCauseBuilder().withPolicyType(PolicyType.getTypeKey("homeowners"))
        .withLOBCode(LOBCode.getTypeKey("pr")).withLossType(LossType.getTypeKey("PR")).withLossCause(LossCause.getTypeKey("fall"))
        .withPrimaryCoverage(CoverageType.getTypeKey("HO")).create(bundle);
    var forFault = new InvalidCoverageForFaultBuilder().withPolicyType(PolicyType.getTypeKey("auto_per"))
        .withFaultRating(FaultRating.getTypeKey("nofault")).withPrimaryCoverage(CoverageType.getTypeKey("ABI")).create(bundle);
    var queue = AssignableQueueBuilder.uiReadyQueue().withDescription("Glass claims").create(bundle);
    // The group is passed as a builder and is built in the same bundle as the queue.
    var named = new AssignableQueueBuilder().withName("Triage").withSubGroupVisible(false).onGroup(new GroupBuilder()).create(bundle);
    bundle.commit();

    // assertNamed takes property names and expected values in pairs.
    assertNamed(peril, "Comments", "Storm surge", "Catastrophe", catastrophe, "LossCause", value(peril, CatastrophePeril.LOSSCAUSE_PROP));
    // Read from the reloaded catastrophe, so the history array comes from the database.
    CatastropheClaimsHistory[] histories = (CatastropheClaimsHistory[]) value(TestDataUtil.reload(catastrophe), Catastrophe.CLAIMSHISTORY_PROP);
    assertEquals(1, histories.length);
    assertNamed(histories[0], "Description", "Claims reopened", "EventTimestamp", when);
    assertEquals(history.getId(), histories[0].getId());
    assertNamed(trigger, "Exposure", exposure, "Claim", claim, "PointValue", 15, "TriggerDescription", "Late report", "AdditionalInformation", "Reported 90 days late");
    assertNamed(incompatible, "PolicyType", PolicyType.getTypeKey("auto_per"), "ExistingExposures", CoverageType.getTypeKey("APD"),
        "NewExposureCoverage", CoverageType.getTypeKey("TRAV"));
    assertNamed(forCause, "PolicyType", PolicyType.getTypeKey("homeowners"), "LOBCode", LOBCode.getTypeKey("pr"), "LossType", LossType.getTypeKey("PR"),
        "LossCause", LossCause.getTypeKey("fall"), "PrimaryCoverage", CoverageType.getTypeKey("HO"));
    assertNamed(forFault, "PolicyType", PolicyType.getTypeKey("auto_per"), "FaultRating", FaultRating.getTypeKey("nofault"),
        "PrimaryCoverage", CoverageType.getTypeKey("ABI"));
    AssignableQueue reloadedQueue = TestDataUtil.reload(queue);
    // A ui-ready queue gets a generated name starting with Queue and, without being told, a
    // visible sub-group flag of true.
    assertTrue(((String) value(reloadedQueue, AssignableQueue.NAME_PROP)).startsWith("Queue"));
    assertNamed(queue, "SubGroupVisible", true, "Description", "Glass claims");
    assertNotNull(value(reloadedQueue, AssignableQueue.GROUP_PROP));
    AssignableQueue reloadedNamed = TestDataUtil.reload(named);
    assertNamed(named, "Name", "Triage", "SubGroupVisible", false);
    // The inline group holds exactly the one queue built on it.
    assertEquals(1, ((Object[]) value((GroupBase) value(reloadedNamed, AssignableQueue.GROUP_PROP), GroupBase.ASSIGNABLEQUEUES_PROP)).length);
  }

  @Test
  public void aGroupBuiltWithAPresetQueueIsTheOneGroupCommittedAndHoldsIt() {
    // Counted first because the database may already hold groups; a rise of exactly one shows the
    // queue did not bring a group of its own.
    int groupsBefore = committedCount(Group.TYPE.get());
    Bundle bundle = new EntityBundleImpl();
    Group group = GroupBuilder.uiReadyGroup().withAssignableQueue(AssignableQueueBuilder.uiReadyQueue()).create(bundle);
    bundle.commit();
    assertEquals(groupsBefore + 1, committedCount(Group.TYPE.get()));
    // single expects exactly one queue in the reloaded group's array.
    AssignableQueue queue = TestDataUtil.single((AssignableQueue[]) value(TestDataUtil.reload(group), GroupBase.ASSIGNABLEQUEUES_PROP));
    assertEquals(group.getId(), ((Group) value(queue, AssignableQueue.GROUP_PROP)).getId());
  }

  @Test
  public void appropriateLossCausesFitEachLossTypeAndAGivenCauseIsKept() {
    Bundle bundle = new EntityBundleImpl();
    Set<LossType> lossTypes = new HashSet<LossType>();
    // Builds as many ui-ready perils as there are loss type codes.
    for (int i = 0; i < LossType.TYPE.get().getTypeKeys(false).size(); i++) {
      CatastrophePeril peril = CatastrophePerilBuilder.uiReadyCatastrophePeril().create(bundle);
      // The loss type code is the failure message, naming the type whose cause did not fit.
      assertTrue(peril.getLossType().getCode(), ((LossCause) value(peril, CatastrophePeril.LOSSCAUSE_PROP)).hasCategory(peril.getLossType()));
      lossTypes.add(peril.getLossType());
    }
    // A set as large as the typelist means no two of these perils shared a loss type.
    assertEquals(LossType.TYPE.get().getTypeKeys(false).size(), lossTypes.size());
    // Cause fall is given with loss type AUTO and is stored as given.
    var chosen = new CatastrophePerilBuilder().withLossType(LossType.getTypeKey("AUTO")).withLossCause(LossCause.getTypeKey("fall")).create(bundle);
    assertEquals(LossCause.getTypeKey("fall"), value(chosen, CatastrophePeril.LOSSCAUSE_PROP));
    // A plain builder asked for an appropriate cause still gets one.
    assertNotNull(value(new CatastrophePerilBuilder().withAppropriateLossCause().create(bundle), CatastrophePeril.LOSSCAUSE_PROP));
  }

  @Test
  public void deleteAllRemovesEveryCommittedRuleOfItsKindOnly() {
    Bundle bundle = new EntityBundleImpl();
    // Two rules of the first kind, so deleteAll must remove more than one row.
    Bean[] rules = {new IncompatibleNewExposureBuilder().create(bundle), new IncompatibleNewExposureBuilder().create(bundle),
        new InvalidCoverageForCauseBuilder().create(bundle), new InvalidCoverageForFaultBuilder().create(bundle)};
    bundle.commit();

    IncompatibleNewExposureBuilder.deleteAll();
    assertFalse(anyCommitted(IncompatibleNewExposure.TYPE.get()));
    // reload gives null once the row is gone.
    assertNull(TestDataUtil.reload((IncompatibleNewExposure) rules[0]));
    // Rules of the other kinds survive each deleteAll until their own builder's runs.
    assertTrue(anyCommitted(InvalidCoverageForCause.TYPE.get()));
    InvalidCoverageForCauseBuilder.deleteAll();
    assertFalse(anyCommitted(InvalidCoverageForCause.TYPE.get()));
    assertTrue(anyCommitted(InvalidCoverageForFault.TYPE.get()));
    InvalidCoverageForFaultBuilder.deleteAll();
    assertFalse(anyCommitted(InvalidCoverageForFault.TYPE.get()));
  }
}
