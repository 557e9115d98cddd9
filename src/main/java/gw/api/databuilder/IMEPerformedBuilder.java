/*
 * Builds records of performed IMEs tied to an exposure, with a date and an IME type; the preset
 * attaches the shared PIP damages exposure generator and a generated type.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.exposure.IMEPerformed;
import com.elnovio.cc.domain.exposure.tl.IMEType;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

import java.util.Date;

@PublishInGosu
public class IMEPerformedBuilder extends CCDataBuilder<IMEPerformed, IMEPerformedBuilder> {

  /**
   * Static, so every builder in the process shares one generator over the IMEType typelist, along
   * with whatever state it keeps.
   */
  private static final ValueGenerator IME_TYPE_GENERATOR = new SequentialTypeKeyGenerator(IMEType.TYPE);

  @Scriptable(ALL)
  public IMEPerformedBuilder() {
    super(IMEPerformed.TYPE.get());
  }

  @Scriptable(ALL)
  public static IMEPerformedBuilder uiReadyIMEPerformed() {
    return new IMEPerformedBuilder().onExposure(CCBuilderUtil.EXISTING_OR_NEW_PIP_DAMAGES_EXPOSURE).withRandomIMEType();
  }
  
  @Scriptable(ALL)
  public IMEPerformedBuilder onExposure(Exposure exposure) {
    return onExposure(wrapBean(exposure));
  }
  
  @Scriptable(ALL)
  public IMEPerformedBuilder onExposure(ValueGenerator<? extends Exposure> exposure) {
    set(IMEPerformed.EXPOSURE_PROP.get(), exposure);
    return this;
  }
  
  @Scriptable(ALL)
  public IMEPerformedBuilder withIMEDate(Date imeDate) {
    set(IMEPerformed.IMEDATE_PROP.get(), imeDate);
    return this;
  }

  @Scriptable(ALL)
  public IMEPerformedBuilder withIMEType(IMEType imeType) {
    set(IMEPerformed.IMETYPE_PROP.get(), imeType);
    return this;
  }
  
  /**
   * Sets the shared type generator rather than a fixed value, so the typekey comes from that
   * generator when the record is built.
   */
  @Scriptable(ALL)
  public IMEPerformedBuilder withRandomIMEType() {
    set(IMEPerformed.IMETYPE_PROP.get(), IME_TYPE_GENERATOR);
    return this;
  }

}
