// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.commons.metadata.i18n;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Properties;

/** A text shown to users, found by its key in the resource displaykeys.properties. */
public final class DisplayKey {
  private static Properties _texts;

  private final String _key;

  public DisplayKey(String key) {
    _key = key;
  }

  /** The text with the arguments put in its places {0}, {1}, ...; an error when the resource lacks the key. */
  public String localize(Object... args) {
    String text = texts().getProperty(_key);
    if (text == null) {
      throw new IllegalStateException("No display key " + _key + " in displaykeys.properties");
    }
    return MessageFormat.format(text, args);
  }

  private static synchronized Properties texts() {
    if (_texts == null) {
      Properties texts = new Properties();
      try (InputStreamReader reader = new InputStreamReader(DisplayKey.class.getResourceAsStream("/displaykeys.properties"), StandardCharsets.UTF_8)) {
        texts.load(reader);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
      _texts = texts;
    }
    return _texts;
  }
}
