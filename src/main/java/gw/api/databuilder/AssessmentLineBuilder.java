/*
 * Configures a test AssessmentLine by recording values or ValueGenerators for its assessment
 * source, event, note and status date, with each call returning this for chaining. The two
 * factories differ only in which ready-made assessment source builder they attach. Both also
 * request a generated event and a generated status date.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.AssessmentLine;
import com.elnovio.cc.domain.exposure.AssessmentSource;
import com.elnovio.cc.domain.exposure.tl.AssessmentEvent;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

import java.util.Date;

import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class AssessmentLineBuilder extends CCDataBuilder<AssessmentLine, AssessmentLineBuilder> {
  /**
   * Both generators are static and so shared by every builder of this class; the status date comes
   * from whatever SequentialDateGenerator.past() produces.
   */
  private static final ValueGenerator EVENT_GENERATOR = new SequentialTypeKeyGenerator( AssessmentEvent.TYPE );
  private static final ValueGenerator STATUS_DATE_GENERATOR = SequentialDateGenerator.past();

  @Scriptable(ALL)
  public AssessmentLineBuilder() {
    super( AssessmentLine.TYPE.get() );
  }

  /**
   * The source is supplied as the AssessmentSourceBuilder from uiReadyAutoAssessmentSource, which
   * is itself tied to a vehicle incident builder, so building the line pulls in that chain.
   */
  @Scriptable(ALL)
  public static AssessmentLineBuilder uiReadyAutoEventLine() {
    return new AssessmentLineBuilder()
      .onAssessmentSource( AssessmentSourceBuilder.uiReadyAutoAssessmentSource() )
      .withUniqueEvent()
      .withUniqueStatusDate();
  }

  @Scriptable(ALL)
  public static AssessmentLineBuilder uiReadyPropertyEventLine() {
    return new AssessmentLineBuilder()
      .onAssessmentSource( AssessmentSourceBuilder.uiReadyPropertyAssessmentSource() )
      .withUniqueEvent()
      .withUniqueStatusDate();
  }

  @Scriptable(ALL)
  public AssessmentLineBuilder onAssessmentSource( AssessmentSource assessmentSource ) {
    // Wraps the bean so that both overloads end in the generator version, which performs the
    // single set.
    return onAssessmentSource( wrapBean( assessmentSource ) );
  }

  @Scriptable(ALL)
  public AssessmentLineBuilder onAssessmentSource( ValueGenerator<? extends AssessmentSource> assessmentSource ) {
    set( AssessmentLine.ASSESSMENTSOURCE_PROP.get(), assessmentSource );
    return this;
  }

  @Scriptable(ALL)
  public AssessmentLineBuilder withEvent( AssessmentEvent event ) {
    set( AssessmentLine.EVENT_PROP.get(), event );
    return this;
  }

  @Scriptable(ALL)
  public AssessmentLineBuilder withUniqueEvent() {
    set( AssessmentLine.EVENT_PROP.get(), EVENT_GENERATOR );
    return this;
  }

  @Scriptable(ALL)
  public AssessmentLineBuilder withNote( String note ) {
    set( AssessmentLine.NOTE_PROP.get(), note );
    return this;
  }

  @Scriptable(ALL)
  public AssessmentLineBuilder withStatusDate( Date statusDate ) {
    set( AssessmentLine.STATUSDATE_PROP.get(), statusDate );
    return this;
  }

  /**
   * Stores the shared generator in place of a fixed Date, unlike withStatusDate.
   */
  @Scriptable(ALL)
  public AssessmentLineBuilder withUniqueStatusDate() {
    set( AssessmentLine.STATUSDATE_PROP.get(), STATUS_DATE_GENERATOR );
    return this;
  }

}
