/*
 * Fluent builder for ExposureText entities that sets the text type and text through the inherited
 * set and returns this for chaining. Unlike the other builders here, it carries no Gosu publishing
 * or scriptability annotations.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.ExposureText;
import com.elnovio.cc.domain.exposure.tl.ExposureTextType;

public class ExposureTextBuilder extends CCDataBuilder<ExposureText, ExposureTextBuilder> {

  public ExposureTextBuilder() {
    super(ExposureText.TYPE.get());
  }

  public ExposureTextBuilder withTextType(final ExposureTextType textType) {
    set(ExposureText.TEXTTYPE_PROP.get(), textType);
    return this;
  }

  public ExposureTextBuilder withText(final String text) {
    set(ExposureText.TEXT_PROP.get(), text);
    return this;
  }
}
