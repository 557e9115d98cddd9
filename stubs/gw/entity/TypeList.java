// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.entity;

import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The codes of one typelist, read from the resource typelists.txt. A line "Name: code code ..."
 * lists a typelist's codes in order; a line "Name.code > Other.code ..." gives a code's
 * categories.
 */
public final class TypeList<K extends TypeKey> implements ITypeList {
  /** The packages that hold the typelist classes. */
  private static final List<String> PACKAGES = List.of(
      "com.elnovio.cc.domain.aggregatelimit.tl",
      "com.elnovio.cc.domain.claim.tl",
      "com.elnovio.cc.domain.claimassoc.tl",
      "com.elnovio.cc.domain.community.tl",
      "com.elnovio.cc.domain.exposure.tl",
      "com.elnovio.cc.domain.financials.tl",
      "com.elnovio.cc.domain.financials.gen",
      "com.elnovio.cc.domain.matter.tl",
      "com.elnovio.cc.domain.metric.tl",
      "com.elnovio.cc.domain.policy.tl",
      "com.elnovio.pl.domain.accounting.tl",
      "com.elnovio.pl.domain.activity.tl",
      "com.elnovio.pl.domain.assignment.tl",
      "com.elnovio.pl.domain.calendar.tl",
      "com.elnovio.pl.domain.community.tl",
      "com.elnovio.pl.domain.contact.tl",
      "com.elnovio.pl.domain.currency.tl",
      "com.elnovio.pl.domain.document.tl",
      "com.elnovio.pl.domain.geodata.zone.tl",
      "com.elnovio.pl.domain.history.tl",
      "com.elnovio.pl.domain.note.tl",
      "com.elnovio.pl.domain.question.tl",
      "com.elnovio.pl.system.security.tl",
      "com.elnovio.pl.system.typelist.tl", "com.elnovio.pl.domain.contact.gen");
  private static final Map<String, TypeList<?>> LISTS = new HashMap<>();
  private static Map<String, List<String>> _codes;
  private static Map<String, List<String>> _categories;

  private final String _name;
  private final Map<String, K> _keys = new LinkedHashMap<>();

  private TypeList(String name) {
    _name = name;
  }

  /** The typelist of the name, made with the given typekey class on first use. */
  @SuppressWarnings("unchecked")
  static synchronized <K extends TypeKey> TypeList<K> get(String name, Supplier<K> factory) {
    TypeList<K> list = (TypeList<K>) LISTS.get(name);
    if (list == null) {
      list = new TypeList<>(name);
      LISTS.put(name, list);
      int order = 0;
      for (String code : codes().getOrDefault(name, List.of())) {
        K key = factory.get();
        key.init(list, code, order++);
        list._keys.put(code, key);
      }
      for (Map.Entry<String, List<String>> entry : _categories.entrySet()) {
        String[] listAndCode = entry.getKey().split("\\.", 2);
        if (listAndCode[0].equals(name)) {
          K key = list._keys.get(listAndCode[1]);
          for (String category : entry.getValue()) {
            String[] categoryListAndCode = category.split("\\.", 2);
            key.addCategory(byName(categoryListAndCode[0]).getTypeKey(categoryListAndCode[1]));
          }
        }
      }
    }
    return list;
  }

  /** The typelist of the name, found among the typelist classes; null where none has that name. */
  public static synchronized TypeList<?> byName(String name) {
    TypeList<?> list = LISTS.get(name);
    if (list == null) {
      for (String pkg : PACKAGES) {
        try {
          return ((TypeListHolder<?>) Class.forName(pkg + "." + name).getField("TYPE").get(null)).get();
        } catch (ReflectiveOperationException e) {
          // not in this package
        }
      }
    }
    return list;
  }

  private static Map<String, List<String>> codes() {
    if (_codes == null) {
      _codes = new HashMap<>();
      _categories = new HashMap<>();
      try (BufferedReader reader = new BufferedReader(new InputStreamReader(TypeList.class.getResourceAsStream("/typelists.txt"), StandardCharsets.UTF_8))) {
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
          line = line.trim();
          if (line.isEmpty() || line.startsWith("#")) {
            continue;
          }
          if (line.contains(">")) {
            String[] parts = line.split(">", 2);
            _categories.put(parts[0].trim(), List.of(parts[1].trim().split("\\s+")));
          } else {
            String[] parts = line.split(":", 2);
            _codes.computeIfAbsent(parts[0].trim(), n -> new ArrayList<>()).addAll(List.of(parts[1].trim().split("\\s+")));
          }
        }
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    return _codes;
  }

  public String getName() {
    return _name;
  }

  public String getRelativeName() {
    return _name;
  }

  public boolean isAssignableFrom(IType type) {
    return type == this;
  }

  /**
   * This stub gives null for the type info, where the platform's typelist type gives a type info
   * that describes it.
   */
  public ITypeInfo getTypeInfo() {
    return null;
  }

  public K getTypeKey(String code) {
    return _keys.get(code);
  }

  /**
   * This stub ignores includeRetired and returns every code it read, where the platform's typelist
   * leaves retired codes out when the argument is false.
   */
  public List<K> getTypeKeys(boolean includeRetired) {
    return Collections.unmodifiableList(new ArrayList<>(_keys.values()));
  }

  @Override
  public String toString() {
    return _name;
  }
}
