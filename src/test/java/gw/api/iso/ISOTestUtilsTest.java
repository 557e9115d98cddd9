/*
 * Exercises the ISO messaging test helpers against committed claims and exposures. Each test
 * commits its own claims, then messages to the ISO destination with chosen send orders and
 * statuses. It then checks how the helpers list messages in send order, move messages into history
 * and restart the destination, check for an errant message followed by pending ones, wait for
 * replies with a timeout, and report ISO validation lacks.
 */
package gw.api.iso;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.iso.ISOReportable;
import com.elnovio.cc.system.messaging.Message;
import com.elnovio.cc.system.messaging.MessageHistory;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.KeyUtil;

import gw.api.databuilder.ClaimBuilder;
import gw.api.databuilder.ExposureBuilder;
import gw.api.databuilder.MessageBuilder;
import gw.api.databuilder.MessageHistoryBuilder;
import gw.transaction.Bundle;

import junit.framework.AssertionFailedError;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ISOTestUtilsTest {
  /** The id of the destination iso in the sample data. */
  private static final int ISO = 66;

  /**
   * Without this reset, messages left by an earlier test would appear in getISOMessages and spoil
   * the exact send order lists.
   */
  @Before
  public void startWithAnEmptyISOQueue() {
    ISOTestUtils.resetISOMessaging();
  }

  /**
   * Commits straight away, so the claim is stored before messages refer to it by its encoded key.
   */
  private static Claim committedClaim(ClaimBuilder builder) {
    Bundle bundle = new EntityBundleImpl();
    Claim claim = builder.create(bundle);
    bundle.commit();
    return claim;
  }

  /** Commits a message to ISO about the reportable for each send order and status given, in pairs. */
  private static void messages(ISOReportable reportable, int... sendOrdersAndStatuses) {
    Bundle bundle = new EntityBundleImpl();
    // Reads the values two at a time, send order then status; an odd count would index past the
    // end at i + 1. All messages share one bundle and one commit.
    for (int i = 0; i < sendOrdersAndStatuses.length; i += 2) {
      new MessageBuilder().withDestinationID(ISO).withObjectKey(KeyUtil.encodeIdToString(reportable))
          .withSendOrder(sendOrdersAndStatuses[i]).withStatus(sendOrdersAndStatuses[i + 1]).create(bundle);
    }
    bundle.commit();
  }

  /**
   * The list holds the boxed values read through the accessor, so it compares equal to List.of(1,
   * 2, 3).
   */
  private static List<Object> sendOrders(Message[] messages) {
    List<Object> orders = new ArrayList<Object>();
    for (Message message : messages) {
      orders.add(Message.SENDORDER_PROP.get().getAccessor().getValue(message));
    }
    return orders;
  }

  /**
   * Passes only when the check throws AssertionFailedError whose message contains the expected
   * text. The closing fail sits outside the try, so its error is never caught here, and other
   * exception types escape unchanged.
   */
  private static void assertFails(String expected, Runnable check) {
    try {
      check.run();
    } catch (AssertionFailedError e) {
      assertTrue(e.getMessage(), e.getMessage().contains(expected));
      return;
    }
    fail("no failure: " + expected);
  }

  /**
   * The claim gets send orders 3, 1 and 2 with mixed statuses, and the other claim gets 5. One
   * more claim message has no destination set through the builder. The expected lists, 1, 2, 3 and
   * 1, 2, 3, 5, show sorting by send order, no filtering by status, and that the send order 0
   * message is left out.
   */
  @Test
  public void messagesOfAReportableAndOfISOComeInSendOrder() {
    Claim claim = committedClaim(ClaimBuilder.uiReadyAuto());
    Claim other = committedClaim(ClaimBuilder.uiReadyAuto());
    messages(claim, 3, 1, 1, 10, 2, 4);
    messages(other, 5, 1);
    Bundle bundle = new EntityBundleImpl();
    new MessageBuilder().withObjectKey(KeyUtil.encodeIdToString(claim)).withSendOrder(0).create(bundle);
    bundle.commit();

    assertEquals(List.of(1, 2, 3), sendOrders(ISOTestUtils.getMessagesForReportable(claim)));
    assertEquals(List.of(1, 2, 3, 5), sendOrders(ISOTestUtils.getISOMessages()));
  }

  /**
   * Before the reset there are messages at send orders 2 (status 1) and 1 (status 10), plus a
   * history row at 0 (status 11). Afterwards the queue is empty and the destination reads started.
   * History then holds three rows in send order with statuses 11, 10 and 13, and the third must
   * carry an original message id.
   */
  @Test
  public void resetSkipsTheISOMessagesIntoTheHistoryAndResumesTheDestination() {
    Claim claim = committedClaim(ClaimBuilder.uiReadyAuto());
    messages(claim, 2, 1, 1, 10);
    Bundle bundle = new EntityBundleImpl();
    new MessageHistoryBuilder().withDestinationID(ISO).withObjectKey(KeyUtil.encodeIdToString(claim)).withSendOrder(0).withStatus(11).create(bundle);
    bundle.commit();
    // The destination is suspended first, so the reset is seen to start it again.
    PLDependencies.getQPlexor().suspendDestination(ISO);
    assertEquals("suspended", ISOTestUtils.getDestinationStatus());

    ISOTestUtils.resetISOMessaging();

    assertEquals(0, ISOTestUtils.getISOMessages().length);
    assertEquals("started", ISOTestUtils.getDestinationStatus());
    List<MessageHistory> history = ISOTestUtils.getMessageHistoryForReportable(claim);
    assertEquals(3, history.size());
    int[] statuses = {11, 10, 13};
    for (int i = 0; i < 3; i++) {
      assertEquals(i, MessageHistory.SENDORDER_PROP.get().getAccessor().getValue(history.get(i)));
      assertEquals(statuses[i], MessageHistory.STATUS_PROP.get().getAccessor().getValue(history.get(i)));
    }
    assertTrue(MessageHistory.ORIGMSGID_PROP.get().getAccessor().getValue(history.get(2)) != null);
  }

  /**
   * With no messages the check fails. Status 3 at send order 1 followed by two status 1 messages
   * passes with a count of 2 and fails with a count of 1. A status 1 message in front fails the
   * error check, and a status 10 message after the errant one fails the pending check.
   */
  @Test
  public void errantMessageMustComeFirstAndBlockTheGivenNumberOfPendingOnes() {
    final Claim claim = committedClaim(ClaimBuilder.uiReadyAuto());
    assertFails("No messages present", () -> ISOTestUtils.assertHasErrantMessage(claim, 0));
    messages(claim, 1, 3, 2, 1, 3, 1);
    ISOTestUtils.assertHasErrantMessage(claim, 2);
    assertFails("did not have expected number of pending messages", () -> ISOTestUtils.assertHasErrantMessage(claim, 1));

    final Claim pendingFirst = committedClaim(ClaimBuilder.uiReadyAuto());
    messages(pendingFirst, 1, 1, 2, 3);
    assertFails("is not in error state", () -> ISOTestUtils.assertHasErrantMessage(pendingFirst, 1));
    final Claim ackedAfter = committedClaim(ClaimBuilder.uiReadyAuto());
    messages(ackedAfter, 1, 3, 2, 10);
    assertFails("is not in pending send state", () -> ISOTestUtils.assertHasErrantMessage(ackedAfter, 1));
  }

  /**
   * Statuses 10, 3 and 1 do not hold the wait, which returns a new instance of the same claim.
   */
  @Test
  public void waitingEndsWithTheReloadedReportableOnceNoMessageIsInFlight() throws InterruptedException {
    Claim claim = committedClaim(ClaimBuilder.uiReadyAuto());
    messages(claim, 1, 10, 2, 3, 3, 1);
    Claim reloaded = ISOTestUtils.waitForISOResponse(claim, 5000);
    assertNotSame(claim, reloaded);
    assertEquals(claim.getId(), reloaded.getId());
  }

  /**
   * A status 2 message keeps the wait going. With a 0 millisecond timeout, the OrTimeout form
   * returns null and the plain form fails with the fixed timeout prefix.
   */
  @Test
  public void waitingTimesOutWhileAMessageIsPending() throws InterruptedException {
    final Claim claim = committedClaim(ClaimBuilder.uiReadyAuto());
    messages(claim, 1, 10, 2, 2);
    assertNull(ISOTestUtils.waitForISOResponseOrTimeout(claim, 0));
    try {
      ISOTestUtils.waitForISOResponse(claim, 0);
      fail();
    } catch (AssertionFailedError e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith("Timed out waiting for ISO response on "));
    }
  }

  /**
   * The ui ready exposure and claim give null. The plain exposure lacks three fields, each on its
   * own line. The check on its shared claim reports those lacks under the Claim prefix, and the
   * bare claim reports its own three.
   */
  @Test
  public void uiReadyClaimsAndExposuresAreISOValidAndEachLackIsReported() {
    Bundle bundle = new EntityBundleImpl();
    Exposure valid = ExposureBuilder.uiReadyVehicleDamage().create(bundle);
    Exposure lacking = ExposureBuilder.vehicleDamage().onClaim(valid.getClaim()).create(bundle);
    Claim bare = ClaimBuilder.auto().create(bundle);
    bundle.commit();

    assertNull(ISOTestUtils.checkExposureValid(valid));
    assertNull(ISOTestUtils.checkClaimValid(committedClaim(ClaimBuilder.uiReadyAuto())));
    String exposureLacks = "Exposure " + lacking.getId().getValue() + ": LossParty is required at level iso\n"
        + "Exposure " + lacking.getId().getValue() + ": CoverageSubType is required at level iso\n"
        + "Exposure " + lacking.getId().getValue() + ": Incident is required at level iso";
    assertEquals("Exposure not ISO valid: " + exposureLacks, ISOTestUtils.checkExposureValid(lacking));
    assertEquals("Claim not ISO valid: " + exposureLacks, ISOTestUtils.checkClaimValid(valid.getClaim()));
    String claimLacks = "Claim " + bare.getId().getValue() + ": ReportedDate is required at level iso\n"
        + "Claim " + bare.getId().getValue() + ": LossCause is required at level iso\n"
        + "Claim " + bare.getId().getValue() + ": LossLocation is required at level iso";
    assertEquals("Claim not ISO valid: " + claimLacks, ISOTestUtils.checkClaimValid(bare));

    // Clearing the loss cause in memory, without a commit, makes the valid exposure fail under the
    // Claim is not ISO valid prefix, so the exposure check covers its claim too.
    Claim.LOSSCAUSE_PROP.get().getAccessor().setValue(valid.getClaim(), null);
    assertEquals("Claim is not ISO valid: Claim " + valid.getClaim().getId().getValue() + ": LossCause is required at level iso",
        ISOTestUtils.checkExposureValid(valid));
  }
}
