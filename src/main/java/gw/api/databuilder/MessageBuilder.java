package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.system.messaging.Message;
import com.elnovio.pl.system.integration.messaging.MessageStatus;
import com.elnovio.util.ArgCheck;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

import java.util.Date;

/**
 * <code>MessageBuilder</code> creates messages. 
 * 
 * <ul>
 * <li>this class provides a default message with the email destination
 */
@PublishInGosu
public class MessageBuilder extends DataBuilder<Message, MessageBuilder> {
  /**
   * Destination ID applied by the constructor to every new builder; withDestinationID overrides
   * it.
   */
  public static final int EMAIL_DESTINATION_ID = 65;

  @Scriptable
  public MessageBuilder() {
    // Defaults are set here so a message built with no further calls still has a destination and
    // an event name.
    super(Message.TYPE.get());

    // default destination is email
    set(Message.DESTINATIONID_PROP.get(), EMAIL_DESTINATION_ID);
    set(Message.EVENTNAME_PROP.get(), "event");
  }

  @Scriptable
  public MessageBuilder withEventName(String eventName) {
    set(Message.EVENTNAME_PROP.get(), eventName);
    return this;
  }

  /**
   * @param status <ul>
   * <li>1 = pending send
   * <li>2 = pending acknowledgement
   * <li>4 = retryable error
   * <li>10 = acknowledged
   * <li>11 = error cleared
   * <li>12 = error retired
   * <li>13 = skipped
   * </ul>
   *
   * @see {@link MessageStatus}
   * @throws IllegalArgumentException if the status is unknown
   */
  @Scriptable
  public MessageBuilder withStatus(int status) {

    // A status with no MessageStatus name is rejected before it is stored. The fixed-status
    // methods below skip this check and set their MessageStatus values directly.
    if (MessageStatus.getMessageStatusString(status) == null) {
      throw new IllegalArgumentException("Status " + status + " is not recognized.");
    }

    set(Message.STATUS_PROP.get(), status);
    return this;
  }

  /**
   * Status value is 1
   */
  @Scriptable
  public MessageBuilder withPendingSendStatus() {
    set(Message.STATUS_PROP.get(), MessageStatus.PENDING_SEND);
    return this;
  }

  /**
   * Status value is 2
   */
  @Scriptable
  public MessageBuilder withPendingAckStatus() {
    set(Message.STATUS_PROP.get(), MessageStatus.PENDING_ACK);
    return this;
  }

  /**
   * Status value is 10
   */
  @Scriptable
  public MessageBuilder withAckedStatus() {
    set(Message.STATUS_PROP.get(), MessageStatus.ACKED);
    return this;
  }

  /**
   * Status value is 4
   */
  @Scriptable
  public MessageBuilder withRetryableErrorStatus() {
    set(Message.STATUS_PROP.get(), MessageStatus.RETRYABLE_ERROR);
    return this;
  }

  /**
   * Status value is 11
   */
  @Scriptable
  public MessageBuilder withErrorClearedStatus() {
    set(Message.STATUS_PROP.get(), MessageStatus.ERROR_CLEARED);
    return this;
  }

  /**
   * Status value is 12
   */
  @Scriptable
  public MessageBuilder withErrorRetiredStatus() {
    set(Message.STATUS_PROP.get(), MessageStatus.ERROR_RETIRED);
    return this;
  }

  /**
   * Status value is 13
   */
  @Scriptable
  public MessageBuilder withSkippedStatus() {
    set(Message.STATUS_PROP.get(), MessageStatus.SKIPPED);
    return this;
  }

  /**
   * @param destinationID must not be null
   */
  @Scriptable
  public MessageBuilder withDestinationID(Integer destinationID) {
    // Null is rejected because it would replace the email destination default with no value.
    ArgCheck.nonNull(destinationID, "destinationID");
    set(Message.DESTINATIONID_PROP.get(), destinationID);
    return this;
  }

  @Scriptable
  public MessageBuilder withSenderRefId(String senderRefId) {
    set(Message.SENDERREFID_PROP.get(), senderRefId);
    return this;
  }
  
  @Scriptable
  public MessageBuilder withAckCount(int ackCount) {
    set(Message.ACKCOUNT_PROP.get(), ackCount);
    return this;
  }
  
  @Scriptable
  public MessageBuilder withDuplicateCount(int duplicateCount) {
    set(Message.DUPLICATECOUNT_PROP.get(), duplicateCount);
    return this;
  }
  
  @Scriptable
  public MessageBuilder withObjectKey(String objectKey) {
    set(Message.OBJECTKEY_PROP.get(), objectKey);
    return this;
  }
  
  @Scriptable
  public MessageBuilder withRetryCount(int retryCount) {
    set(Message.RETRYCOUNT_PROP.get(), retryCount);
    return this;
  }
  
  @Scriptable
  public MessageBuilder withCreationTime(Date creationTime) {
    set(Message.CREATIONTIME_PROP.get(), creationTime);
    return this;
  }
  
  /**
   * Primitive int, so the send order cannot be cleared to null through this builder.
   */
  @Scriptable
  public MessageBuilder withSendOrder(int sendOrder) {
    set(Message.SENDORDER_PROP.get(), sendOrder);
    return this;
  }
  
  @Scriptable
  public MessageBuilder withEventRootKey(String eventRootKey) {
    set(Message.EVENTROOTKEY_PROP.get(), eventRootKey);
    return this;
  }
  
  @Scriptable
  public MessageBuilder withErrorDescription(String errorDescription) {
    set(Message.ERRORDESCRIPTION_PROP.get(), errorDescription);
    return this;
  }
  
  @Scriptable
  public MessageBuilder withPayload(String payload) {
    set(Message.PAYLOAD_PROP.get(), payload);
    return this;
  }
  
  @Scriptable
  public MessageBuilder withClaim(Claim claim) {
    // Wraps the fixed claim as a generator so both overloads share one set path.
    return withClaim(wrapBean(claim));
  }

  @Scriptable
  public MessageBuilder withClaim(ValueGenerator<? extends Claim> claim) {
    set(Message.CLAIM_PROP.get(), claim);
    return this;
  }
}
