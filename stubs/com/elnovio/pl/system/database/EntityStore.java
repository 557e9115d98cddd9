// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.database;

import com.elnovio.commons.entity.Bean;
import com.elnovio.commons.entity.Key;
import com.elnovio.commons.entity.type.BeanHandler;
import com.elnovio.commons.entity.type.EntityPropertyInfo;
import com.elnovio.commons.entity.type.EntityType;

import gw.api.financials.CurrencyAmount;
import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Reads and writes the rows of beans. Each entity type's rows are in its root type's table, made
 * from the metadata on first use: an ID column, a SUBTYPE column naming the bean's type, and one
 * column per column property (a link holds the linked bean's id; a localized text has one more
 * column per language, NAME_L_CODE). Arrays have no column: their elements point back.
 */
public final class EntityStore {
  private static final Set<String> MADE_COLUMNS = new HashSet<>();

  private EntityStore() {
  }

  private static Database database() {
    return DatabaseDependencies.getDatabase();
  }

  /** The table of the topmost entity type above the type: "cc_" and its name. */
  public static String tableName(EntityType type) {
    return "cc_" + type.getRootType().getRelativeName().toLowerCase();
  }

  /** The property's name in capitals. */
  public static String columnName(EntityPropertyInfo property) {
    return property.getName().toUpperCase();
  }

  private static String localizedColumnName(EntityPropertyInfo property, String language) {
    return columnName(property) + "_L_" + language.toUpperCase();
  }

  /** Makes the type's table, and the columns of its properties, where they are not there yet. */
  public static synchronized void ensureTable(EntityType type) {
    String table = tableName(type);
    // Each is marked made once it is: the first statement starts the database, which loads the
    // sample data through here before that statement runs.
    if (!MADE_COLUMNS.contains(table)) {
      database().execute("CREATE TABLE IF NOT EXISTS " + table + " (\"ID\" BIGINT PRIMARY KEY, \"SUBTYPE\" VARCHAR(100))");
      MADE_COLUMNS.add(table);
    }
    for (EntityPropertyInfo property : columns(type)) {
      ensureColumn(table, columnName(property), property.getValueClass());
    }
  }

  private static void ensureColumn(String table, String column, Class<?> valueClass) {
    if (!MADE_COLUMNS.contains(table + "." + column)) {
      database().execute("ALTER TABLE " + table + " ADD COLUMN IF NOT EXISTS \"" + column + "\" " + sqlType(valueClass));
      MADE_COLUMNS.add(table + "." + column);
    }
  }

  private static String sqlType(Class<?> valueClass) {
    if (valueClass == String.class || TypeKey.class.isAssignableFrom(valueClass) || valueClass == CurrencyAmount.class) {
      return "VARCHAR";
    } else if (valueClass == Integer.class || valueClass == int.class) {
      return "INT";
    } else if (valueClass == Long.class || valueClass == long.class || valueClass == Key.class || Bean.class.isAssignableFrom(valueClass)) {
      return "BIGINT";
    } else if (valueClass == Boolean.class || valueClass == boolean.class) {
      return "BOOLEAN";
    } else if (valueClass == BigDecimal.class) {
      return "DECIMAL(30, 10)";
    } else if (valueClass == Double.class || valueClass == double.class) {
      return "DOUBLE";
    } else if (valueClass == Date.class) {
      return "TIMESTAMP";
    }
    throw new UnsupportedOperationException("No column type for " + valueClass.getName());
  }

  /** The column properties of the type, the id first. */
  private static List<EntityPropertyInfo> columns(EntityType type) {
    List<EntityPropertyInfo> columns = new ArrayList<>();
    for (EntityPropertyInfo property : type.getProperties()) {
      if (property instanceof EntityPropertyInfo.Column) {
        columns.add(property.getName().equals("ID") ? 0 : columns.size(), property);
      }
    }
    return columns;
  }

  /** Writes the bean's row: an insert for a new bean, else an update. */
  public static void write(Bean bean) {
    BeanHandler handler = BeanHandler.of(bean);
    EntityType type = handler.getType();
    ensureTable(type);
    String table = tableName(type);
    List<String> names = new ArrayList<>();
    List<Object> values = new ArrayList<>();
    for (EntityPropertyInfo property : columns(type)) {
      names.add(columnName(property));
      values.add(toColumn(handler.getStoredValue(property)));
    }
    for (Map.Entry<String, Map<String, Object>> language : handler.getValuesByLanguage().entrySet()) {
      for (Map.Entry<String, Object> value : language.getValue().entrySet()) {
        String column = localizedColumnName(type.getProperty(value.getKey()), language.getKey());
        ensureColumn(table, column, String.class);
        names.add(column);
        values.add(value.getValue());
      }
    }
    if (handler.isNew()) {
      names.add("SUBTYPE");
      values.add(type.getName());
      database().execute("INSERT INTO " + table + " (\"" + String.join("\", \"", names) + "\") VALUES ("
          + "?, ".repeat(names.size() - 1) + "?)", values.toArray());
    } else {
      values.add(values.get(0));
      database().execute("UPDATE " + table + " SET \"" + String.join("\" = ?, \"", names) + "\" = ? WHERE \"ID\" = ?", values.toArray());
    }
  }

  /** Deletes the row of the bean with the key. */
  public static void delete(Key key) {
    ensureTable((EntityType) key.getType());
    database().execute("DELETE FROM " + tableName((EntityType) key.getType()) + " WHERE \"ID\" = ?", key.getValue());
  }

  /** The value as its column holds it: a bean as its id, a typekey as its code. */
  public static Object toColumn(Object value) {
    if (value instanceof Bean) {
      return BeanHandler.of(value).getId().getValue();
    } else if (value instanceof Key) {
      return ((Key) value).getValue();
    } else if (value instanceof TypeKey) {
      return ((TypeKey) value).getCode();
    } else if (value instanceof Date) {
      return new Timestamp(((Date) value).getTime());
    } else if (value instanceof CurrencyAmount) {
      return value.toString();
    }
    return value;
  }

  /** The rows of the type's table, of that type or its subtypes, that meet the condition. */
  public static List<Map<String, Object>> select(EntityType type, String where, List<Object> params, String orderBy) {
    ensureTable(type);
    List<Map<String, Object>> rows = new ArrayList<>();
    String sql = "SELECT * FROM " + tableName(type) + " WHERE " + (where == null ? "1 = 1" : where)
        + " ORDER BY " + (orderBy == null ? "\"ID\"" : orderBy);
    for (Map<String, Object> row : database().select(sql, params.toArray())) {
      EntityType rowType = EntityType.forName((String) row.get("SUBTYPE"));
      if (type.isAssignableFrom(rowType)) {
        rows.add(row);
      }
    }
    return rows;
  }

  /** The row of the bean with the key, or null. */
  public static Map<String, Object> selectRow(Key key) {
    List<Map<String, Object>> rows = select((EntityType) key.getType(), "\"ID\" = ?", List.of(key.getValue()), null);
    return rows.isEmpty() ? null : rows.get(0);
  }

  /** The type of the bean a row holds. */
  public static EntityType typeOf(Map<String, Object> row) {
    return EntityType.forName((String) row.get("SUBTYPE"));
  }

  /** The field values a row holds, and those it holds for other languages by language code. */
  public static Map<String, Object> values(EntityType type, Map<String, Object> row, Map<String, Map<String, Object>> valuesByLanguage) {
    Map<String, Object> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    for (EntityPropertyInfo property : columns(type)) {
      values.put(property.getName(), fromColumn(type, property, row.get(columnName(property))));
      if (((EntityPropertyInfo.Column) property).isLocalized()) {
        String prefix = columnName(property) + "_L_";
        for (Map.Entry<String, Object> column : row.entrySet()) {
          if (column.getKey().startsWith(prefix) && column.getValue() != null) {
            String language = column.getKey().substring(prefix.length());
            valuesByLanguage.computeIfAbsent(languageCode(language), l -> new HashMap<>()).put(property.getName(), column.getValue());
          }
        }
      }
    }
    return values;
  }

  private static String languageCode(String upperCased) {
    for (TypeKey language : com.elnovio.pl.domain.community.tl.LanguageType.TYPE.get().getTypeKeys(false)) {
      if (language.getCode().equalsIgnoreCase(upperCased)) {
        return language.getCode();
      }
    }
    return upperCased;
  }

  private static Object fromColumn(EntityType type, EntityPropertyInfo property, Object value) {
    Class<?> valueClass = property.getValueClass();
    if (value == null) {
      return null;
    } else if (valueClass == Key.class) {
      return new Key(type, ((Number) value).longValue());
    } else if (Bean.class.isAssignableFrom(valueClass)) {
      return new Key(EntityType.of(valueClass), ((Number) value).longValue());
    } else if (TypeKey.class.isAssignableFrom(valueClass)) {
      try {
        return ((TypeListHolder<?>) valueClass.getField("TYPE").get(null)).get().getTypeKey((String) value);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(valueClass + " has no TYPE", e);
      }
    } else if (valueClass == CurrencyAmount.class) {
      return CurrencyAmount.valueOf((String) value);
    } else if (value instanceof Timestamp) {
      return new Date(((Timestamp) value).getTime());
    }
    return value;
  }
}
