/*
 * Builds UserSettings entities through chained setters that each record one property through set
 * and return this builder. The constructor sets no defaults and no values are generated, so a
 * property is recorded only when its setter is called.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.community.UserSettings;
import com.elnovio.pl.domain.community.tl.StartupPage;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.math.BigDecimal;
import java.util.Date;

@PublishInGosu
public class CCUserSettingsBuilder extends CCDataBuilder<UserSettings, CCUserSettingsBuilder> {
  @Scriptable(ScriptabilityModifier.ALL)
  public CCUserSettingsBuilder() {
    super(UserSettings.TYPE.get());
  }


  @Scriptable(ScriptabilityModifier.ALL)
  public CCUserSettingsBuilder withCancelAlertDismiss(Date cancelAlertDismiss) {
    set(UserSettings.CANCELALERTDISMISS_PROP.get(), cancelAlertDismiss);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCUserSettingsBuilder withLastNClaims(String lastNClaims) {
    set(UserSettings.LASTNCLAIMS_PROP.get(), lastNClaims);
    return this;
  }

  /**
   * The two claim counts take primitive ints, so they can't be null; lastNClaims, by contrast, is
   * a String.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public CCUserSettingsBuilder withMinClaimUpdate(int minClaimUpdate) {
    set(UserSettings.MINCLAIMUPDATE_PROP.get(), minClaimUpdate);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCUserSettingsBuilder withNumOpenClaims(int numOpenClaims) {
    set(UserSettings.NUMOPENCLAIMS_PROP.get(), numOpenClaims);
    return this;
  }

  /**
   * BigDecimal keeps the margin value exact. This setter, like the Date and StartupPage ones,
   * accepts null, which goes to set as is.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public CCUserSettingsBuilder withPrintMargins(BigDecimal printMargins) {
    set(UserSettings.PRINTMARGINS_PROP.get(), printMargins);
    return this;
  }

  /**
   * The three print flags are primitive booleans, so each setter records true or false and never
   * null.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public CCUserSettingsBuilder withPrintPageNums(boolean printPageNums) {
    set(UserSettings.PRINTPAGENUMS_PROP.get(), printPageNums);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCUserSettingsBuilder withRotateTables(boolean rotateTables) {
    set(UserSettings.ROTATETABLES_PROP.get(), rotateTables);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCUserSettingsBuilder withShowPrintPreview(boolean showPrintPreview) {
    set(UserSettings.SHOWPRINTPREVIEW_PROP.get(), showPrintPreview);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCUserSettingsBuilder withStartupPage(StartupPage startupPage) {
    set(UserSettings.STARTUPPAGE_PROP.get(), startupPage);
    return this;
  }
}
