/*
 * Extends ISOMatchReportBuilderBase for ExposureISOMatchReport, adding a link to an Exposure and a
 * populator that fills in the exposure's ISO send date. uiReadyISOMatchReport chains the exposure
 * link, the unique field setters and that populator into one preset builder. The populator reads
 * the exposure and the received date from the report it is given.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.exposure.ExposureISOMatchReport;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.api.util.DateUtil;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

@PublishInGosu
public class ExposureISOMatchReportBuilder extends ISOMatchReportBuilderBase<ExposureISOMatchReport, ExposureISOMatchReportBuilder> {

  @Scriptable(ScriptabilityModifier.ALL)
  public ExposureISOMatchReportBuilder() {
    super(ExposureISOMatchReport.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static ExposureISOMatchReportBuilder uiReadyISOMatchReport() {
    // onExposure comes before withNonNullExposureISOSendDate in this chain; the populator throws
    // if the report has no exposure when it executes.
    return new ExposureISOMatchReportBuilder()
               .onExposure(CCBuilderUtil.EXISTING_OR_NEW_VEHICLE_DAMAGE_EXPOSURE)
               .withUniqueClaimNumber()
               .withUniqueDateOfLoss()
               .withUniqueInsurerPhone()
               .withUniqueInsuringCompany()
               .withUniqueMatchReasons()
               .withUniquePolicyNumber()
               .withUniqueReceivedDate()
               .withNonNullExposureISOSendDate();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ExposureISOMatchReportBuilder onExposure(Exposure exposure) {
    return onExposure(wrapBean(exposure));
  }
  @Scriptable(ScriptabilityModifier.ALL)
  public ExposureISOMatchReportBuilder onExposure(ValueGenerator<? extends Exposure> exposure) {
    set(ExposureISOMatchReport.EXPOSURE_PROP.get(), exposure);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ExposureISOMatchReportBuilder withNonNullExposureISOSendDate() {
    // The populator ignores vals and writes ISOSendDate only when the exposure has none, so an
    // existing send date is kept.
    addPopulator(new AbstractBeanPopulator<ExposureISOMatchReport>(){
      @Override
      protected void execute(final ExposureISOMatchReport report, final Object[] vals) {
        final Exposure exposure = report.getExposure();
        if (exposure == null) {
          throw new IllegalStateException("Must call withNonNullExposureISOSendDate() after onExposure()");
        }
        if (exposure.getISOSendDate() == null) {
          // Falls back to the current date when the report has no received date; either way the
          // send date is one day earlier, so a received date on the 10th of a month yields the
          // 9th.
          final Date baseDate = (report.getReceivedDate() != null) ? report.getReceivedDate() : DateUtil.currentDate();
          exposure.setISOSendDate(DateUtil.addDays(baseDate, -1));
        }
      }
    });
    return this;
  }
}
