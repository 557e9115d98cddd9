/*
 * Configures MessageHistory entities through chained setters, each storing one property value, or
 * for claim and user a value generator, on the inherited CCDataBuilder state and returning the
 * builder. Unlike MessageBuilder, the constructor presets no destination or event name, so every
 * property stays unset until a with method supplies it. Nothing validates values: withStatus
 * accepts any int, while MessageBuilder.withStatus rejects codes without a MessageStatus name. All
 * members are published to Gosu with full scriptability.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.community.User;
import com.elnovio.cc.system.messaging.MessageHistory;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.math.BigDecimal;
import java.util.Date;

@PublishInGosu
public class MessageHistoryBuilder extends CCDataBuilder<MessageHistory, MessageHistoryBuilder> {

  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder() {
    // Only hands the entity type to the parent; no defaults are set here.
    super(MessageHistory.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withAckCode(String ackCode) {
    set(MessageHistory.ACKCODE_PROP.get(), ackCode);
    return this;
  }  
  
  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withAckCount(int ackCount) {
    set(MessageHistory.ACKCOUNT_PROP.get(), ackCount);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withClaim(Claim claim) {
    // wrapBean adapts the concrete Claim into a ValueGenerator so both withClaim overloads share
    // one storage path.
    return withClaim(wrapBean(claim));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withClaim(ValueGenerator<? extends Claim> claim) {
    set(MessageHistory.CLAIM_PROP.get(), claim);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withCreationTime(Date creationTime) {
    set(MessageHistory.CREATIONTIME_PROP.get(), creationTime);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withDuplicateCount(int duplicateCount) {
    set(MessageHistory.DUPLICATECOUNT_PROP.get(), duplicateCount);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withErrorDescription(String errorDescription) {
    set(MessageHistory.ERRORDESCRIPTION_PROP.get(), errorDescription);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withEventName(String eventName) {
    set(MessageHistory.EVENTNAME_PROP.get(), eventName);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withEventRootKey(String eventRootKey) {
    set(MessageHistory.EVENTROOTKEY_PROP.get(), eventRootKey);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withKeyMap(String keyMap) {
    set(MessageHistory.KEYMAP_PROP.get(), keyMap);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withLateBound(boolean lateBound) {
    set(MessageHistory.LATEBOUND_PROP.get(), lateBound);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withMessageCode(String messageCode) {
    set(MessageHistory.MESSAGECODE_PROP.get(), messageCode);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withDestinationID(int destinationID) {
    set(MessageHistory.DESTINATIONID_PROP.get(), destinationID);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withObjectKey(String objectKey) {
    set(MessageHistory.OBJECTKEY_PROP.get(), objectKey);
    return this;
  }
  
  
  /**
   * The three optional fields take an int, a BigDecimal and a String and are stored as given, with
   * no scale or range check on the money value.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withOptionalInt(int optionalInt) {
    set(MessageHistory.OPTIONALINT_PROP.get(), optionalInt);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withOptionalMoney(BigDecimal optionalMoney) {
    set(MessageHistory.OPTIONALMONEY_PROP.get(), optionalMoney);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withOptionalString(String optionalString) {
    set(MessageHistory.OPTIONALSTRING_PROP.get(), optionalString);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withOrigMsgId(int origMsgId) {
    set(MessageHistory.ORIGMSGID_PROP.get(), origMsgId);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withPayload(String payload) {
    set(MessageHistory.PAYLOAD_PROP.get(), payload);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withRetryCount(int retryCount) {
    set(MessageHistory.RETRYCOUNT_PROP.get(), retryCount);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withSendOrder(int sendOrder) {
    set(MessageHistory.SENDORDER_PROP.get(), sendOrder);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withSendTime(Date sendTime) {
    set(MessageHistory.SENDTIME_PROP.get(), sendTime);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withSenderRefID(String senderRefID) {
    set(MessageHistory.SENDERREFID_PROP.get(), senderRefID);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withStatus(int status) {
    set(MessageHistory.STATUS_PROP.get(), status);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withUser(User user) {
    // Same wrapping as withClaim: the User is adapted into a ValueGenerator and stored through the
    // generator overload.
    return withUser(wrapBean(user));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MessageHistoryBuilder withUser(ValueGenerator<? extends User> user) {
    set(MessageHistory.USER_PROP.get(), user);
    return this;
  }
  
}
