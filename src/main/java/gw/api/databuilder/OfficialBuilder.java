/*
 * Builds Official entities with a name, report number, OfficialType and owning claim. Each field
 * has a fixed-value setter and a generator-based alternative that writes the same property.
 * uiReadyOfficial chains a claim generator with a generated name, report number and type, so a
 * test can build an Official without supplying any values.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.Official;
import com.elnovio.cc.domain.claim.tl.OfficialType;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class OfficialBuilder extends CCDataBuilder<Official, OfficialBuilder> {
  
  /**
   * The three generators are static, so their sequences are shared by every OfficialBuilder; this
   * name sequence is separate from NegotiationBuilder's even though both use the "Name" prefix.
   */
  private static final ValueGenerator NAME_GENERATOR = SequentialStringGenerator.withPrefix("Name");
  private static final ValueGenerator REPORT_NUMBER_GENERATOR = SequentialStringGenerator.withPrefix("R");
  /**
   * Generates values from the OfficialType typelist; withRandomOfficialType installs it as the
   * type property's source.
   */
  private static final ValueGenerator OFFICIAL_TYPE_GENERATOR = new SequentialTypeKeyGenerator(OfficialType.TYPE);
  
  @Scriptable(ScriptabilityModifier.ALL)
  public OfficialBuilder() {
    super(Official.TYPE.get());
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public static OfficialBuilder uiReadyOfficial() {
    return new OfficialBuilder()
      .onClaim(CCBuilderUtil.EXISTING_OR_NEW_AUTO_CLAIM)
      .withUniqueName()
      .withUniqueReportNumber()
      .withRandomOfficialType();
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public OfficialBuilder withName(String name) {
    set(Official.NAME_PROP.get(), name);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public OfficialBuilder withUniqueName() {
    set(Official.NAME_PROP.get(), NAME_GENERATOR);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public OfficialBuilder withReportNumber(String reportNumber) {
    set(Official.REPORTNUMBER_PROP.get(), reportNumber);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public OfficialBuilder withUniqueReportNumber() {
    set(Official.REPORTNUMBER_PROP.get(), REPORT_NUMBER_GENERATOR);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public OfficialBuilder withOfficialType(OfficialType type) {
    set(Official.OFFICIALTYPE_PROP.get(), type);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public OfficialBuilder withRandomOfficialType() {
    set(Official.OFFICIALTYPE_PROP.get(), OFFICIAL_TYPE_GENERATOR);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public OfficialBuilder onClaim(Claim claim) {
    // Wraps the bean so both claim overloads end in the generator-typed setter that
    // uiReadyOfficial also uses.
    return onClaim(wrapBean(claim));
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public OfficialBuilder onClaim(ValueGenerator<? extends Claim> claimBuilder) {
    set(Official.CLAIM_PROP.get(), claimBuilder);
    return this;
  }
}
