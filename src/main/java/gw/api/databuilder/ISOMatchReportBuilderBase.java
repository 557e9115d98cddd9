/*
 * Sets the fields of ISO match reports for any builder whose entity type is ISOMatchReport or a
 * subtype. Each field is addressed through a dynamic property resolved with getValueType(), so it
 * names the field on the concrete type being built. Most fields have a setter taking a fixed
 * value. Claim number, date of loss, insurer phone, insuring company, match reasons, policy number
 * and received date also have a withUnique variant that installs a static generator instead; both
 * variants write the same field. Setters cast this to B, so a subclass must pass itself as B.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.iso.ISOMatchReport;

import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import static gw.lang.annotation.ScriptabilityModifier.ALL;
import static gw.lang.annotation.ScriptabilityModifier.HIDDEN;

import java.util.Date;

@PublishInGosu
public class ISOMatchReportBuilderBase<T extends ISOMatchReport, B extends ISOMatchReportBuilderBase<T, B>> extends CCDataBuilder<T, B> {

  /**
   * Generators are static, so all builders of every subtype share each instance and its state;
   * received date and date of loss use two separate instances from the same past-date factory.
   */
  private static final ValueGenerator RECEIVED_DATE_GENERATOR = SequentialDateGenerator.past();
  private static final ValueGenerator MATCH_REASONS_GENERATOR = SequentialStringGenerator.withPrefix("Reason");
  private static final ValueGenerator DATE_OF_LOSS_GENERATOR = SequentialDateGenerator.past();
  private static final ValueGenerator INSURING_COMPANY_GENERATOR = SequentialStringGenerator.withPrefix("InsuringCompany");
  /**
   * The claim number is the one field whose generator comes from a dedicated class rather than a
   * string prefix.
   */
  private static final ValueGenerator CLAIM_NUMBER_GENERATOR = new SequentialClaimNumberGenerator();
  /**
   * Policy number and phone use fixed prefixes; what the generator appends to them is decided in
   * SequentialStringGenerator.
   */
  private static final ValueGenerator POLICY_NUMBER_GENERATOR = SequentialStringGenerator.withPrefix("12-12345");
  private static final ValueGenerator INSURER_PHONE_GENERATOR = SequentialStringGenerator.withPrefix("123-123-123");

  /**
   * Hidden from scripts and protected, so only a subclass constructor can supply the entity type.
   */
  @Scriptable(HIDDEN)
  protected ISOMatchReportBuilderBase(IEntityType type) {
    super(type);
  }

  @Scriptable(ALL)
  public B withClaimNumber(String claimNumber) {
    set(ISOMatchReport.CLAIMNUMBER_DYNPROP.get(getValueType()), claimNumber);
    return (B) this;
  }

  @Scriptable(ALL)
  public B withUniqueClaimNumber() {
    set(ISOMatchReport.CLAIMNUMBER_DYNPROP.get(getValueType()), CLAIM_NUMBER_GENERATOR);
    return (B) this;
  }

  @Scriptable(ALL)
  public B withDateOfLoss(Date dateOfLoss) {
    set(ISOMatchReport.DATEOFLOSS_DYNPROP.get(getValueType()), dateOfLoss);
    return (B) this;
  }

  @Scriptable(ALL)
  public B withUniqueDateOfLoss() {
    set(ISOMatchReport.DATEOFLOSS_DYNPROP.get(getValueType()), DATE_OF_LOSS_GENERATOR);
    return (B) this;
  }

  /**
   * The three address lines, city, postal code and state are separate free-text fields, with no
   * check that they agree.
   */
  @Scriptable(ALL)
  public B withInsurerAddress1(String insurerAddress1) {
    set(ISOMatchReport.INSURERADDRESS1_DYNPROP.get(getValueType()), insurerAddress1);
    return (B) this;
  }

  @Scriptable(ALL)
  public B withInsurerAddress2(String insurerAddress2) {
    set(ISOMatchReport.INSURERADDRESS2_DYNPROP.get(getValueType()), insurerAddress2);
    return (B) this;
  }

  @Scriptable(ALL)
  public B withInsurerAddress3(String insurerAddress3) {
    set(ISOMatchReport.INSURERADDRESS3_DYNPROP.get(getValueType()), insurerAddress3);
    return (B) this;
  }

  @Scriptable(ALL)
  public B withInsurerAddressCity(String insurerAddressCity) {
    set(ISOMatchReport.INSURERADDRESSCITY_DYNPROP.get(getValueType()), insurerAddressCity);
    return (B) this;
  }

  @Scriptable(ALL)
  public B withInsurerAddressPostalCode(String insurerAddressPostalCode) {
    set(ISOMatchReport.INSURERADDRESSPOSTALCODE_DYNPROP.get(getValueType()), insurerAddressPostalCode);
    return (B) this;
  }

  @Scriptable(ALL)
  public B withInsurerAddressState(String insurerAddressState) {
    set(ISOMatchReport.INSURERADDRESSSTATE_DYNPROP.get(getValueType()), insurerAddressState);
    return (B) this;
  }

  @Scriptable(ALL)
  public B withInsurerPhone(String insurerPhone) {
    set(ISOMatchReport.INSURERPHONE_DYNPROP.get(getValueType()), insurerPhone);
    return (B) this;
  }

  @Scriptable(ALL)
  public B withUniqueInsurerPhone() {
    set(ISOMatchReport.INSURERPHONE_DYNPROP.get(getValueType()), INSURER_PHONE_GENERATOR);
    return (B) this;
  }

  @Scriptable(ALL)
  public B withInsuringCompany(String insuringCompany) {
    set(ISOMatchReport.INSURINGCOMPANY_DYNPROP.get(getValueType()), insuringCompany);
    return (B) this;
  }

  @Scriptable(ALL)
  public B withUniqueInsuringCompany() {
    set(ISOMatchReport.INSURINGCOMPANY_DYNPROP.get(getValueType()), INSURING_COMPANY_GENERATOR);
    return (B) this;
  }

  @Scriptable(ALL)
  public B withMatchReasons(String matchReasons) {
    set(ISOMatchReport.MATCHREASONS_DYNPROP.get(getValueType()), matchReasons);
    return (B) this;
  }

  @Scriptable(ALL)
  public B withUniqueMatchReasons() {
    set(ISOMatchReport.MATCHREASONS_DYNPROP.get(getValueType()), MATCH_REASONS_GENERATOR);
    return (B) this;
  }

  @Scriptable(ALL)
  public B withPolicyNumber(String policyNumber) {
    set(ISOMatchReport.POLICYNUMBER_DYNPROP.get(getValueType()), policyNumber);
    return (B) this;
  }

  @Scriptable(ALL)
  public B withUniquePolicyNumber() {
    set(ISOMatchReport.POLICYNUMBER_DYNPROP.get(getValueType()), POLICY_NUMBER_GENERATOR);
    return (B) this;
  }

  /**
   * Policy type has no generator variant, unlike policy number.
   */
  @Scriptable(ALL)
  public B withPolicyType(String policyType) {
    set(ISOMatchReport.POLICYTYPE_DYNPROP.get(getValueType()), policyType);
    return (B) this;
  }

  @Scriptable(ALL)
  public B withReceivedDate(Date receivedDate) {
    set(ISOMatchReport.RECEIVEDDATE_DYNPROP.get(getValueType()), receivedDate);
    return (B) this;
  }

  @Scriptable(ALL)
  public B withUniqueReceivedDate() {
    set(ISOMatchReport.RECEIVEDDATE_DYNPROP.get(getValueType()), RECEIVED_DATE_GENERATOR);
    return (B) this;
  }
}
