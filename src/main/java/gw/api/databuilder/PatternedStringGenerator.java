package gw.api.databuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.java.IJavaType;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

/**
 * Makes strings of a pattern in which each '.' stands for a digit, for example "...-..-...." for
 * a tax id. No string is handed out twice in one process, by any instance.
 */
public class PatternedStringGenerator implements ValueGenerator<String> {

  private static final Set<String> HANDED_OUT = new HashSet<String>();
  private static final Random RANDOM = new Random();

  private final String _pattern;

  public PatternedStringGenerator(String pattern) {
    _pattern = pattern;
  }

  public String create(BuilderContext context) {
    synchronized (HANDED_OUT) {
      while (true) {
        StringBuilder result = new StringBuilder(_pattern.length());
        for (char c : _pattern.toCharArray()) {
          result.append(c == '.' ? (char) ('0' + RANDOM.nextInt(10)) : c);
        }
        if (HANDED_OUT.add(result.toString())) {
          return result.toString();
        }
      }
    }
  }

  public IType getValueType() {
    return IJavaType.STRING;
  }
}
