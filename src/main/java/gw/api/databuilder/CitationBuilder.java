/*
 * Configures a Citation for test data through chained calls, each of which records one property on
 * the inherited CCDataBuilder state and returns the same builder. Fixed-value setters pass the
 * caller's value to set, while the withUnique variants pass one of four static generators instead.
 * onIncident(Incident) wraps a concrete bean so that it takes the same path as a generator.
 * uiReadyCitation chains all of these into a populated default.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Citation;
import com.elnovio.cc.domain.claim.tl.CitationType;
import com.elnovio.cc.domain.exposure.Incident;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

import static com.elnovio.cc.domain.claim.Citation.CITATIONAUTHORITY_PROP;
import static com.elnovio.cc.domain.claim.Citation.CITATIONCODE_PROP;
import static com.elnovio.cc.domain.claim.Citation.CITATIONNUMBER_PROP;
import static com.elnovio.cc.domain.claim.Citation.CITATIONTYPE_PROP;
import static com.elnovio.cc.domain.claim.Citation.INCIDENT_PROP;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class CitationBuilder extends CCDataBuilder<Citation, CitationBuilder> {

  /**
   * These generators are static, so every CitationBuilder shares the same generator objects rather
   * than holding its own; the type generator is built over the CitationType typelist.
   */
  private static final ValueGenerator CITATION_GENERATOR = new SequentialTypeKeyGenerator(CitationType.TYPE);
  private static final ValueGenerator CITATION_NUMBER_GENERATOR = SequentialStringGenerator.withPrefix("123");
  private static final ValueGenerator CITATION_CODE_GENERATOR = SequentialStringGenerator.withPrefix("Code");
  private static final ValueGenerator CITATION_AUTHORITY_GENERATOR = SequentialStringGenerator.withPrefix("Authority");

  @Scriptable(ALL)
  public CitationBuilder() {
    // Hands the base constructor the Citation entity type; each builder in these files follows the
    // same X.TYPE.get() pattern.
    super(Citation.TYPE.get());
  }

  @Scriptable(ALL)
  public static CitationBuilder uiReadyCitation() {
    // The incident comes from a new VehicleIncidentBuilder passed as a generator, so each call
    // creates its own incident builder; callers can keep chaining setters on the returned builder.
    return new CitationBuilder()
        .onIncident( VehicleIncidentBuilder.uiReadyVehicleIncident() )
        .withUniqueCitationAuthority()
        .withUniqueCitationCode()
        .withUniqueCitationNumber()
        .withUniqueCitationType();
  }

  @Scriptable(ALL)
  public CitationBuilder withCitationAuthority(String citationAuthority) {
    set(CITATIONAUTHORITY_PROP.get(), citationAuthority);
    return this;
  }

  @Scriptable(ALL)
  public CitationBuilder withUniqueCitationAuthority() {
    set(CITATIONAUTHORITY_PROP.get(), CITATION_AUTHORITY_GENERATOR);
    return this;
  }

  @Scriptable(ALL)
  public CitationBuilder withCitationCode(String citationCode) {
    set(CITATIONCODE_PROP.get(), citationCode);
    return this;
  }

  @Scriptable(ALL)
  public CitationBuilder withUniqueCitationCode() {
    set(CITATIONCODE_PROP.get(), CITATION_CODE_GENERATOR);
    return this;
  }

  @Scriptable(ALL)
  public CitationBuilder withCitationNumber(String citationNumber) {
    set(CITATIONNUMBER_PROP.get(), citationNumber);
    return this;
  }

  @Scriptable(ALL)
  public CitationBuilder withUniqueCitationNumber() {
    set(CITATIONNUMBER_PROP.get(), CITATION_NUMBER_GENERATOR);
    return this;
  }

  @Scriptable(ALL)
  public CitationBuilder withCitationType(CitationType citationType) {
    set(CITATIONTYPE_PROP.get(), citationType);
    return this;
  }

  @Scriptable(ALL)
  public CitationBuilder withUniqueCitationType() {
    set(CITATIONTYPE_PROP.get(), CITATION_GENERATOR);
    return this;
  }

  @Scriptable(ALL)
  public CitationBuilder onIncident(Incident incident) {
    // wrapBean adapts an existing Incident to a ValueGenerator, so both overloads end in the
    // single set call below.
    return onIncident(wrapBean(incident));
  }

  @Scriptable(ALL)
  public CitationBuilder onIncident(ValueGenerator<? extends Incident> incident) {
    set(INCIDENT_PROP.get(), incident);
    return this;
  }

}
