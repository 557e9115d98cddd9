/*
 * Builds Catastrophe entities. The constructor already marks each one active and gives it a
 * sequential name and number, so a bare builder yields distinct catastrophes. uiReadyCatastrophe
 * adds a generated description, type and validity window on top. Most setters come in pairs: a
 * fixed-value form, and a Unique or Random form that instead stores a shared static generator
 * under the same property. Perils, claims history and zones are added as array elements. Zones can
 * be given as CatastropheZone beans or generators, or as a code, type and country that are turned
 * into a nested CatastropheZoneBuilder.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.catastrophe.Catastrophe;
import com.elnovio.cc.domain.catastrophe.CatastropheClaimsHistory;
import com.elnovio.cc.domain.catastrophe.CatastrophePeril;
import com.elnovio.cc.domain.catastrophe.CatastropheZone;
import com.elnovio.cc.domain.community.tl.CatastropheType;
import com.elnovio.pl.domain.geodata.zone.Zone;
import com.elnovio.pl.domain.geodata.zone.tl.ZoneType;
import com.elnovio.pl.system.typelist.tl.Country;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

@PublishInGosu
public class CatastropheBuilder extends CCDataBuilder<Catastrophe, CatastropheBuilder> {
  /**
   * These generators are static, so their sequences are shared by every CatastropheBuilder
   * instance rather than restarted for each builder.
   */
  private static final ValueGenerator CATASTROPHE_DESCRIPTION_GENERATOR = new SequentialStringGenerator("Catastrophe ");
  private static final ValueGenerator CATASTROPHE_NAME_GENERATOR = new SequentialStringGenerator("cat_");
  private static final ValueGenerator CATASTROPHE_NUMBER_GENERATOR = new SequentialStringGenerator("cat#_");
  /**
   * Draws values from the CatastropheType type list through SequentialTypeKeyGenerator;
   * withRandomType stores this generator.
   */
  private static final ValueGenerator CATASTROPHE_TYPE_GENERATOR = new SequentialTypeKeyGenerator(CatastropheType.TYPE);
  /**
   * Built by SequentialDateGenerator.past() and future(); they back withUniqueValidFrom and
   * withUniqueValidTo.
   */
  private static final ValueGenerator CATASTROPHE_VALID_FROM_GENERATOR = SequentialDateGenerator.past();
  private static final ValueGenerator CATASTROPHE_VALID_TO_GENERATOR = SequentialDateGenerator.future();

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder() {
    super(Catastrophe.TYPE.get());
    set(Catastrophe.ACTIVE_PROP.get(), true);
    withUniqueName();
    withUniqueNumber();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static CatastropheBuilder uiReadyCatastrophe() {
    // Starts from the constructor defaults and adds a description, a type and both validity dates,
    // each from its static generator.
    return new CatastropheBuilder()
        .withUniqueDescription()
        .withRandomType()
        .withUniqueValidFrom()
        .withUniqueValidTo();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withActive(boolean active) {
    set(Catastrophe.ACTIVE_PROP.get(), active);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withClaimsHistory(CatastropheClaimsHistory claimsHistory) {
    return withClaimsHistory(wrapBean(claimsHistory));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withClaimsHistory(ValueGenerator<? extends CatastropheClaimsHistory> claimsHistory) {
    // Claims history, perils and zones go through addArrayElement rather than set, because they
    // are array properties of Catastrophe.
    addArrayElement(Catastrophe.CLAIMSHISTORY_PROP.get(), claimsHistory);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withComments(String comments) {
    set(Catastrophe.COMMENTS_PROP.get(), comments);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withDescription(String description) {
    set(Catastrophe.DESCRIPTION_PROP.get(), description);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withLocalizedDescription(String languageCode, String description) {
    // Passes DESCRIPTION_PROP with the language code and text to withLocalizedProperty and returns
    // its result directly, without calling set.
    return withLocalizedProperty(Catastrophe.DESCRIPTION_PROP.get(), languageCode, description);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withUniqueDescription() {
    set(Catastrophe.DESCRIPTION_PROP.get(), CATASTROPHE_DESCRIPTION_GENERATOR);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withName(String name) {
    set(Catastrophe.NAME_PROP.get(), name);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withLocalizedName(String languageCode, String name) {
    return withLocalizedProperty(Catastrophe.NAME_PROP.get(), languageCode, name);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withUniqueName() {
    set(Catastrophe.NAME_PROP.get(), CATASTROPHE_NAME_GENERATOR);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withNumber(String catastropheNumber) {
    set(Catastrophe.CATASTROPHENUMBER_PROP.get(), catastropheNumber);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withUniqueNumber() {
    set(Catastrophe.CATASTROPHENUMBER_PROP.get(), CATASTROPHE_NUMBER_GENERATOR);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withValidFrom(Date catastropheValidFrom) {
    set(Catastrophe.CATASTROPHEVALIDFROM_PROP.get(), catastropheValidFrom);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withUniqueValidFrom() {
    set(Catastrophe.CATASTROPHEVALIDFROM_PROP.get(), CATASTROPHE_VALID_FROM_GENERATOR);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withValidTo(Date catastropheValidTo) {
    set(Catastrophe.CATASTROPHEVALIDTO_PROP.get(), catastropheValidTo);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withUniqueValidTo() {
    set(Catastrophe.CATASTROPHEVALIDTO_PROP.get(), CATASTROPHE_VALID_TO_GENERATOR);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withPCSCatastropheNumber(String pcsCatastropheNumber) {
    set(Catastrophe.PCSCATASTROPHENUMBER_PROP.get(), pcsCatastropheNumber);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withPeril(CatastrophePeril peril) {
    return withPeril(wrapBean(peril));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withPeril(ValueGenerator<? extends CatastrophePeril> peril) {
    addArrayElement(Catastrophe.PERILS_PROP.get(), peril);
    return this;
  }

  /**
   * Takes a boxed Boolean, unlike withActive's primitive boolean, so null can reach set.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withScheduleBatch(Boolean scheduleBatch) {
    set(Catastrophe.SCHEDULEBATCH_PROP.get(), scheduleBatch);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withType(CatastropheType type) {
    set(Catastrophe.TYPE_PROP.get(), type);
    return this;
  }

  /**
   * Stores CATASTROPHE_TYPE_GENERATOR, so each built catastrophe takes its type from that shared
   * generator rather than from a fixed value.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withRandomType() {
    set(Catastrophe.TYPE_PROP.get(), CATASTROPHE_TYPE_GENERATOR);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withCatastropheZone(CatastropheZone catastropheZone) {
    return withCatastropheZone(wrapBean(catastropheZone));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withCatastropheZone(ValueGenerator<? extends CatastropheZone> catastropheZone) {
    addArrayElement(Catastrophe.CATASTROPHEZONES_PROP.get(), catastropheZone);
    return this;
  }

  /**
   * Copies the code, zone type and country off the given Zone into the three-argument form; a null
   * zone throws NullPointerException at getCode.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withZone(Zone zone) {
    return withZone(zone.getCode(), zone.getZoneType(), zone.getCountry());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheBuilder withZone(String zoneCode, ZoneType zoneType, Country country) {
    // Builds a nested CatastropheZoneBuilder and passes the builder itself, not a built zone, to
    // addArrayElement, so it lands in the same CATASTROPHEZONES_PROP array that
    // withCatastropheZone fills.
    CatastropheZoneBuilder catastropheZoneBuilder = new CatastropheZoneBuilder()
        .withCode(zoneCode)
        .withZoneType(zoneType)
        .withCountry(country);
    addArrayElement(Catastrophe.CATASTROPHEZONES_PROP.get(), catastropheZoneBuilder);
    return this;
  }
}
