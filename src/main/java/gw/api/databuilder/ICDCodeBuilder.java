/*
 * Builds ICD code reference entries from plain values: code text and description, body system, a
 * chronic flag, and availability and expiry dates. Every setter stores its value directly, without
 * a generator, and returns the same builder.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.tl.ICDBodySystem;
import com.elnovio.cc.domain.exposure.ICDCode;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

import java.util.Date;

@PublishInGosu
public class ICDCodeBuilder extends CCDataBuilder<ICDCode, ICDCodeBuilder> {
  @Scriptable(ALL)
  public ICDCodeBuilder() {
    super(ICDCode.TYPE.get());
  }

  @Scriptable(ALL)
  public ICDCodeBuilder withAvailabilityDate(Date availabilityDate) {
    set(ICDCode.AVAILABILITYDATE_PROP.get(), availabilityDate);
    return this;
  }

  @Scriptable(ALL)
  public ICDCodeBuilder withBodySystem(ICDBodySystem bodySystem) {
    set(ICDCode.BODYSYSTEM_PROP.get(), bodySystem);
    return this;
  }

  @Scriptable(ALL)
  public ICDCodeBuilder withChronic(boolean chronic) {
    set(ICDCode.CHRONIC_PROP.get(), chronic);
    return this;
  }

  @Scriptable(ALL)
  public ICDCodeBuilder withCode(String code) {
    set(ICDCode.CODE_PROP.get(), code);
    return this;
  }

  @Scriptable(ALL)
  public ICDCodeBuilder withCodeDesc(String codeDesc) {
    set(ICDCode.CODEDESC_PROP.get(), codeDesc);
    return this;
  }

  /**
   * The expiry date is not compared with the availability date, so a range that ends before it
   * starts is accepted.
   */
  @Scriptable(ALL)
  public ICDCodeBuilder withExpiryDate(Date expiryDate) {
    set(ICDCode.EXPIRYDATE_PROP.get(), expiryDate);
    return this;
  }

}
