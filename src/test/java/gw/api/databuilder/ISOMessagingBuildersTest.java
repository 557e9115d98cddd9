/*
 * Builds outbound messages, message histories and ISO match reports for claims and exposures, then
 * reloads them and reads most fields through property accessors instead of getters. committedClaim
 * builds and commits a claim in a bundle of its own, and the message tests then refer to it from a
 * second bundle. MessageBuilder checks status and destination in the builder call itself.
 * ExposureISOMatchReportBuilder sets the exposure's ISO send date from the received date or from
 * today, and needs onExposure before withNonNullExposureISOSendDate.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.ClaimISOMatchReport;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.exposure.ExposureISOMatchReport;
import com.elnovio.cc.domain.iso.ISOMatchReport;
import com.elnovio.cc.system.messaging.Message;
import com.elnovio.cc.system.messaging.MessageHistory;
import com.elnovio.commons.entity.Bean;
import com.elnovio.commons.metadata.types.DynPropertyInfo;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.entity.KeyUtil;

import gw.api.testdata.TestDataUtil;
import gw.api.util.DateUtil;
import gw.entity.IEntityPropertyInfo;
import gw.transaction.Bundle;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ISOMessagingBuildersTest {

  /**
   * Reads a property through its accessor, so any stored field can be compared without a typed
   * getter.
   */
  private static Object value(Bean bean, IEntityPropertyInfo property) {
    return property.getAccessor().getValue(bean);
  }

  /**
   * Resolves a dynamic property for the bean's own intrinsic type, then reads it through the
   * overload above.
   */
  private static Object value(Bean bean, DynPropertyInfo property) {
    return value(bean, property.get(bean.getIntrinsicType()));
  }

  /**
   * Builds and commits a ready auto claim in its own bundle, so tests get a claim with a persisted
   * id to reference from other bundles.
   */
  private static Claim committedClaim() {
    Bundle bundle = new EntityBundleImpl();
    Claim claim = ClaimBuilder.uiReadyAuto().create(bundle);
    bundle.commit();
    return claim;
  }

  @Test
  public void messageAndMessageHistoryForAReportableClaim() {
    Claim claim = committedClaim();
    Date created = DateUtil.addDays(DateUtil.currentDate(), -2);
    Bundle bundle = new EntityBundleImpl();
    // Sets status 4, send order 7, retry count 2, a creation time two days back and a payload.
    // Destination and event name are left to the builder's defaults, asserted after the reload.
    Message message = new MessageBuilder().withClaim(claim).withObjectKey(KeyUtil.encodeIdToString(claim))
        .withStatus(4).withSendOrder(7).withRetryCount(2).withCreationTime(created).withPayload("<claim/>").create(bundle);
    // withSkippedStatus is expected to store status 13.
    Message toIso = new MessageBuilder().withDestinationID(66).withEventName("ClaimAdded").withSkippedStatus().create(bundle);
    // History rows get an explicit destination, status, original message id, money and late-bound
    // value, with no defaults for the rest, so the event name stays null.
    MessageHistory history = new MessageHistoryBuilder().withClaim(claim).withObjectKey(KeyUtil.encodeIdToString(claim))
        .withDestinationID(66).withStatus(10).withOrigMsgId(5).withOptionalMoney(new BigDecimal("1.50")).withLateBound(true).create(bundle);
    bundle.commit();

    message = TestDataUtil.reload(message);
    assertEquals(MessageBuilder.EMAIL_DESTINATION_ID, value(message, Message.DESTINATIONID_PROP.get()));
    assertEquals("event", value(message, Message.EVENTNAME_PROP.get()));
    assertEquals(4, message.getStatus());
    assertEquals(7, value(message, Message.SENDORDER_PROP.get()));
    assertEquals(2, value(message, Message.RETRYCOUNT_PROP.get()));
    assertEquals(created, value(message, Message.CREATIONTIME_PROP.get()));
    assertEquals("<claim/>", value(message, Message.PAYLOAD_PROP.get()));
    // The object key is the entity type name and the claim's id value joined by a colon, as
    // encodeIdToString produced it above.
    assertEquals("Claim:" + claim.getId().getValue(), value(message, Message.OBJECTKEY_PROP.get()));
    assertEquals(claim.getId(), ((Claim) value(message, Message.CLAIM_PROP.get())).getId());
    toIso = TestDataUtil.reload(toIso);
    assertEquals(66, value(toIso, Message.DESTINATIONID_PROP.get()));
    assertEquals("ClaimAdded", value(toIso, Message.EVENTNAME_PROP.get()));
    assertEquals(13, toIso.getStatus());

    history = TestDataUtil.reload(history);
    assertEquals(66, value(history, MessageHistory.DESTINATIONID_PROP.get()));
    assertEquals(10, value(history, MessageHistory.STATUS_PROP.get()));
    assertEquals(5, value(history, MessageHistory.ORIGMSGID_PROP.get()));
    assertEquals(0, new BigDecimal("1.50").compareTo((BigDecimal) value(history, MessageHistory.OPTIONALMONEY_PROP.get())));
    assertEquals(true, value(history, MessageHistory.LATEBOUND_PROP.get()));
    assertEquals(claim.getId(), ((Claim) value(history, MessageHistory.CLAIM_PROP.get())).getId());
    assertEquals("a history row has no defaults", null, value(history, MessageHistory.EVENTNAME_PROP.get()));
  }

  @Test
  public void messageBuilderRejectsAnUnknownStatusAndANullDestination() {
    // Statuses 0, 5, 9 and 14 are refused as soon as withStatus is called, before any create; 1 to
    // 4 and 10 to 13 are accepted.
    for (int status : new int[] {0, 5, 9, 14}) {
      try {
        new MessageBuilder().withStatus(status);
        fail("status " + status);
      } catch (IllegalArgumentException e) {
        assertEquals("Status " + status + " is not recognized.", e.getMessage());
      }
    }
    for (int status : new int[] {1, 2, 3, 4, 10, 11, 12, 13}) {
      new MessageBuilder().withStatus(status);
    }
    // A null destination is refused with a message that names destinationID.
    try {
      new MessageBuilder().withDestinationID(null);
      fail();
    } catch (IllegalArgumentException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("destinationID"));
    }
  }

  /**
   * A report built with no claim comes with a new claim; one built with onClaim uses the committed
   * claim it was given, plus the city and policy type that were set.
   */
  @Test
  public void isoMatchReportsOnANewClaimAndOnAGivenOne() {
    Bundle bundle = new EntityBundleImpl();
    ClaimISOMatchReport first = ClaimISOMatchReportBuilder.uiReadyISOMatchReport().create(bundle);
    ClaimISOMatchReport second = ClaimISOMatchReportBuilder.uiReadyISOMatchReport().onClaim(committedClaim())
        .withInsurerAddressCity("Springfield").withPolicyType("auto").create(bundle);
    bundle.commit();

    // The claim is read off the report and reloaded, and the report is found again as the first
    // entry in the claim's report array.
    Claim claim = TestDataUtil.reload((Claim) value(first, ClaimISOMatchReport.CLAIM_PROP.get()));
    ClaimISOMatchReport reloaded = (ClaimISOMatchReport) ((Object[]) value(claim, Claim.CLAIMISOMATCHREPORTS_PROP.get()))[0];
    assertEquals(first.getId(), reloaded.getId());
    assertNotNull(value(reloaded, ISOMatchReport.CLAIMNUMBER_DYNPROP));
    // Only the prefixes of these generated defaults are fixed, so the checks use startsWith.
    assertTrue(((String) value(reloaded, ISOMatchReport.POLICYNUMBER_DYNPROP)).startsWith("12-12345"));
    assertTrue(((String) value(reloaded, ISOMatchReport.INSURERPHONE_DYNPROP)).startsWith("123-123-123"));
    assertTrue(((String) value(reloaded, ISOMatchReport.INSURINGCOMPANY_DYNPROP)).startsWith("InsuringCompany"));
    assertTrue(((String) value(reloaded, ISOMatchReport.MATCHREASONS_DYNPROP)).startsWith("Reason"));
    assertTrue(((Date) value(reloaded, ISOMatchReport.DATEOFLOSS_DYNPROP)).before(new Date()));
    assertTrue(reloaded.getReceivedDate().before(new Date()));

    second = TestDataUtil.reload(second);
    assertEquals("Springfield", value(second, ISOMatchReport.INSURERADDRESSCITY_DYNPROP));
    assertEquals("auto", value(second, ISOMatchReport.POLICYTYPE_DYNPROP));
    // The two reports must not share a claim number.
    assertTrue(!value(second, ISOMatchReport.CLAIMNUMBER_DYNPROP).equals(value(reloaded, ISOMatchReport.CLAIMNUMBER_DYNPROP)));
  }

  /**
   * A received date ten days back gives the exposure an ISO send date one day earlier, eleven days
   * back, and the report appears in the exposure's report array.
   */
  @Test
  public void exposureISOMatchReportSetsTheExposureSendDateADayBeforeItWasReceived() {
    Date received = DateUtil.addDays(DateUtil.currentDate(), -10);
    Bundle bundle = new EntityBundleImpl();
    ExposureISOMatchReport report = ExposureISOMatchReportBuilder.uiReadyISOMatchReport().withReceivedDate(received).create(bundle);
    bundle.commit();

    report = TestDataUtil.reload(report);
    Exposure exposure = report.getExposure();
    assertEquals(DateUtil.addDays(received, -1), exposure.getISOSendDate());
    assertSame(report, ((Object[]) value(exposure, Exposure.EXPOSUREISOMATCHREPORTS_PROP.get()))[0]);
  }

  /**
   * An exposure that already has a send date keeps it, and one without gets yesterday; without
   * onExposure the builder fails.
   */
  @Test
  public void exposureSendDateIsKeptOrTakenFromTodayAndNeedsAnExposure() {
    Bundle bundle = new EntityBundleImpl();
    Exposure sent = ExposureBuilder.uiReadyVehicleDamage().create(bundle);
    Date sentOn = DateUtil.addDays(DateUtil.currentDate(), -30);
    sent.setISOSendDate(sentOn);
    new ExposureISOMatchReportBuilder().onExposure(sent).withUniqueReceivedDate().withNonNullExposureISOSendDate().create(bundle);
    Exposure unsent = ExposureBuilder.uiReadyVehicleDamage().create(bundle);
    // before and after are both today minus one day, taken just before and just after the build,
    // so the send date set inside create must fall between them.
    Date before = DateUtil.addDays(DateUtil.currentDate(), -1);
    new ExposureISOMatchReportBuilder().onExposure(unsent).withNonNullExposureISOSendDate().create(bundle);
    Date after = DateUtil.addDays(DateUtil.currentDate(), -1);
    assertEquals(sentOn, sent.getISOSendDate());
    assertTrue(!unsent.getISOSendDate().before(before) && !unsent.getISOSendDate().after(after));

    try {
      // No exposure was given, so create throws IllegalStateException.
      new ExposureISOMatchReportBuilder().withNonNullExposureISOSendDate().create(bundle);
      fail();
    } catch (IllegalStateException e) {
      assertEquals("Must call withNonNullExposureISOSendDate() after onExposure()", e.getMessage());
    }
  }
}
