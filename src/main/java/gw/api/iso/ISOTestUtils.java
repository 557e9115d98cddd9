package gw.api.iso;

import com.google.common.collect.Lists;
import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.iso.ISOReportable;
import com.elnovio.cc.system.messaging.Message;
import com.elnovio.cc.system.messaging.MessageHistory;
import com.elnovio.commons.entity.KeyableBean;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.KeyUtil;
import com.elnovio.pl.system.integration.messaging.MessageStatus;
import com.elnovio.pl.system.integration.messaging.config.DestinationConfig;
import com.elnovio.pl.system.integration.messaging.dispatch.MessageDestinationStatus;
import com.elnovio.pl.system.integration.messaging.dispatch.QPlexor;
import com.elnovio.pl.system.typelist.tl.ValidationLevel;

import gw.api.database.IQueryBeanResult;
import gw.api.testdata.TestDataUtil;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import junit.framework.Assert;

/**
 * <p>
 * Test utilities for working with ISO messaging.
 */
@PublishInGosu
public class ISOTestUtils {
  /**
   * Wait for the ISO messages of the ISOReportable to finish processing.
   * Fails if the reportable does not finish processing by timeoutMillis.
   */
  @Scriptable
  public static <T extends ISOReportable>T waitForISOResponse(T originalReportable, long timeoutMillis)
      throws InterruptedException {
    // Assert.fail throws, so a null result is never returned from here.
    final T result = waitForISOResponseOrTimeout(originalReportable, timeoutMillis);
    if (result == null) {
      Assert.fail("Timed out waiting for ISO response on " + originalReportable);
    }
    return result;
  }

  /**
   * Wait for the ISO messages of the ISOReportable to finish processing.
   * Returns null if the reportable does not finish processing by timeoutMillis.
   */
  @Scriptable
  public static <T extends ISOReportable>T waitForISOResponseOrTimeout(T originalReportable, long timeoutMillis)
      throws InterruptedException {
    // The do-while sleeps a second before the first check, so even a zero or negative timeout
    // checks once. With 5000 ms, it makes roughly five checks.
    long t = System.currentTimeMillis();
    do {
      Thread.sleep(1000);
      if (areISOMessagesForReportableComplete(originalReportable)) {
        System.out.println("Received response from ISO");
        // A fresh copy is returned so the caller sees fields written while the messages were
        // processed.
        return reload(originalReportable);
      }
    } while (System.currentTimeMillis() <= t + timeoutMillis );
    return null;
  }

  /**
   * Assert that the given reportable has errant message followed by blockedPending number of pending messages
   */
  @Scriptable
  public static void assertHasErrantMessage(ISOReportable reportable, int blockedPending) {
    IQueryBeanResult<Message> processor = findMessagesForReportable(reportable);
    final Iterator<Message> iterator = processor.iterator();
    // The first message in this messaging destination should be in error status
    Assert.assertTrue("No messages present for " + reportable, iterator.hasNext());
    final Message errorMessage = iterator.next();
    // The first message in send order must be in the error state, status 3.
    Assert.assertEquals("First message for " + reportable + " is not in error state", MessageStatus.ERROR, errorMessage.getStatus());
    int pendingCount = 0;
    while (iterator.hasNext()) {
      final Message message = iterator.next();
      // Every later message must be pending send, status 1. For example, one errant message plus
      // two pending ones needs blockedPending 2.
      Assert.assertEquals("Following message for  " + reportable + " is not in pending send state", MessageStatus.PENDING_SEND, message.getStatus());
      pendingCount++;
    }

    Assert.assertEquals(reportable + " did not have expected number of pending messages", blockedPending, pendingCount);
  }

  /**
   * Get all messages that have been sent or are pending for the reportable (in order), for testing status
   */
  @Scriptable
  public static Message[] getMessagesForReportable(ISOReportable reportable) {
    IQueryBeanResult<Message> processor = findMessagesForReportable(reportable);
    final Iterator<Message> iterator = processor.iterator();
    List<Message> messages = new ArrayList<Message>();
    while (iterator.hasNext()) {
      messages.add(iterator.next());
    }
    return messages.toArray(new Message[messages.size()]);
  }

  /**
   * Get the message history entries of the ISO destination for the reportable (in order)
   */
  @Scriptable
  public static List<MessageHistory> getMessageHistoryForReportable(ISOReportable reportable) {
    // Messages are keyed by the encoded id of the reportable, matching findMessagesForReportable.
    String reportableId = KeyUtil.encodeIdToString(reportable);
    Query query = new QueryImpl(MessageHistory.TYPE.get());
    query.getPrimaryTableObject().getRestriction().compareEquals(MessageHistory.DESTINATIONID_PROP.get(), getISODestinationId(), true);
    query.getPrimaryTableObject().getRestriction().compareEquals(MessageHistory.OBJECTKEY_PROP.get(), reportableId, true);
    final IQueryBeanResult<MessageHistory> processor = (IQueryBeanResult<MessageHistory>) query.getProcessor();
    processor.orderBy(MessageHistory.SENDORDER_PROP.get());
    return Lists.newArrayList(processor);
  }

  /**
   * Get all messages that have been sent or are pending for ISO (in order)
   */
  @Scriptable
  public static Message[] getISOMessages() {
    IQueryBeanResult<Message> processor = findISOMessages();
    final Iterator<Message> iterator = processor.iterator();
    List<Message> messages = new ArrayList<Message>();
    while (iterator.hasNext()) {
      messages.add(iterator.next());
    }
    return messages.toArray(new Message[messages.size()]);
  }

  /**
   * Get rid of messages removing them from the message queue for ISO
   */
  @Scriptable
  public static void resetISOMessaging() {
    // skip all ISO messages
    final Message[] isoMessages = getISOMessages();
    int isoDestinationId = getISODestinationId();
    for (Message isoMessage : isoMessages) {
      // Each message is skipped first. The destination is notified once afterwards and resumed if
      // suspended, so later tests start from a running destination.
      PLDependencies.getMessagingHelper().skipMessage(isoMessage.getId().getValue());
    }
    QPlexor qPlexor = PLDependencies.getQPlexor();
    qPlexor.notifyDestination(isoDestinationId);
    if (MessageDestinationStatus.TC_SUSPENDED.get().equals(qPlexor.getDestinationStatus(isoDestinationId))) {
      qPlexor.resumeDestination(isoDestinationId);
    }
  }


  @Scriptable
  public static String getDestinationStatus() {
    return PLDependencies.getQPlexor().getDestinationStatusString(getISODestinationId());
  }

  /**
   * Reload the ISO reportable from the database and return it.  Test method to reload any entity.
   */
  @Scriptable
  public static <T extends KeyableBean>T reload(T entity) {
    return TestDataUtil.reloadFromDatabase(entity);
  }

  /**
   * Return a string error message if the exposure or claim is ISO invalid, otherwise return null.
   */
  @Scriptable
  public static String checkExposureValid(Exposure exposure) {
    // Exposure rules are checked first, and the claim only when the exposure passes. The claim
    // check here passes false, unlike checkClaimValid.
    if (!exposure.isValid(ValidationLevel.getTypeKey("iso"))) {
      return "Exposure not ISO valid: " + exposure.validate().toPrettyString();
    } else if (!exposure.getClaim().isValid(ValidationLevel.getTypeKey("iso"), false)) {
      return "Claim is not ISO valid: " + exposure.getClaim().validate(false).toPrettyString();
    }

    return null;
  }

  /**
   * Return a string error message if the claim is ISO invalid, otherwise return null.
   */
  @Scriptable
  public static String checkClaimValid(Claim claim) {
    if (!claim.isValid(ValidationLevel.getTypeKey("iso"), true)) {
      return "Claim not ISO valid: " + claim.validate(true).toPrettyString();
    }

    return null;
  }

  /**
   * Whether the ISO messages of the reportable are done processing, retrying the read a few times on failure.
   */
  private static boolean areISOMessagesForReportableComplete(ISOReportable reportable) {
    Throwable lastError = null;
    // Up to four attempts are made with no pause between them, and any Throwable counts as a
    // failed read. After the fourth failure, the last cause is wrapped in IllegalStateException.
    for (int i = 0, MAX_TRIES = 4; i < MAX_TRIES; i++) {
      try {
        return tryAreISOMessagesForReportableComplete(reportable);
      } catch (Throwable t) {
        lastError = t;
      }
    }

    throw new IllegalStateException("Could not read messages", lastError);
  }

  /**
   * Messages are scanned in send order. Messages with status 10 are passed over, and the first
   * other message decides. An active message means done only when it is in error, status 3,
   * because a pending one is still in flight. Any other status, or no deciding message at all,
   * counts as complete.
   */
  private static boolean tryAreISOMessagesForReportableComplete(ISOReportable reportable) {
    IQueryBeanResult<Message> processor = findMessagesForReportable(reportable);
    final Iterator<Message> iterator = processor.iterator();
    while (iterator.hasNext()) {
      final Message message = iterator.next();
      if (MessageStatus.isActive(message.getStatus())) {
        //this message is pending or in error
        return message.getStatus().intValue() == MessageStatus.ERROR;
      } else if (message.getStatus().intValue() != MessageStatus.ACKED) {
        return true;
      }
    }
    return true;
  }

  private static IQueryBeanResult<Message> findMessagesForReportable(ISOReportable reportable) {
    // Restricted to the ISO destination and this object key, and ordered by send order so callers
    // can rely on position.
    final String reportableId = KeyUtil.encodeIdToString(reportable);
    Query query = new QueryImpl(Message.TYPE.get());
    query.getPrimaryTableObject().getRestriction().compareEquals(Message.DESTINATIONID_PROP.get(), getISODestinationId(), true);
    query.getPrimaryTableObject().getRestriction().compareEquals(Message.OBJECTKEY_PROP.get(), reportableId, true);
    final IQueryBeanResult<Message> processor = (IQueryBeanResult<Message>) query.getProcessor();
    processor.orderBy(Message.SENDORDER_PROP.get());
    return processor;
  }

  private static IQueryBeanResult<Message> findISOMessages() {
    Query query = new QueryImpl(Message.TYPE.get());
    // Unlike the per-reportable query, this one covers every message of the ISO destination.
    query.getPrimaryTableObject().getRestriction().compareEquals(Message.DESTINATIONID_PROP.get(), getISODestinationId(), true);
    final IQueryBeanResult<Message> processor = (IQueryBeanResult<Message>) query.getProcessor();
    processor.orderBy(Message.SENDORDER_PROP.get());
    return processor;
  }

  /**
   * The first destination named "iso" in any letter case wins.
   */
  private static int getISODestinationId() {
    final DestinationConfig[] messagingConfigs = PLDependencies.getMessagingConfiguration().getDestinations();
    for (DestinationConfig messagingConfig : messagingConfigs) {
      if (messagingConfig.getName().equalsIgnoreCase("iso")) {
        return messagingConfig.getDestID();
      }
    }
    // Assert.fail throws, so 0 is never returned.
    Assert.fail("Could not find ISO messaging configuration, so could not find ISO destination id");
    return 0;
  }
}
