/*
 * Adds person name and phone fields at the same per-builder order as ContactBuilder's, and by
 * default also queues a generated tax id.
 */
package gw.api.databuilder;

import com.elnovio.pl.domain.contact.Person;

import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;
import gw.lang.reflect.IType;

/**
 * Builds persons: the fields of Person. Unless told otherwise, each person gets a unique tax id
 * as its default official id.
 */
public class PersonBuilderBase<T extends Person, B extends PersonBuilderBase<T, B>> extends ContactBuilder<T, B> {

  /**
   * Static, so each person built by any of these builders gets a tax id no other has had in this
   * process.
   */
  private static final PatternedStringGenerator DEFAULT_OFFICIAL_ID_GENERATOR = new PatternedStringGenerator("...-..-....");

  protected PersonBuilderBase(IType type, int order) {
    this(type, order, true);
  }

  protected PersonBuilderBase(IType type, int order, boolean withDefaultOfficialID) {
    super(type, order);
    // With false, no tax id populator is queued.
    if (withDefaultOfficialID) {
      // Queued first, so a later setInOrder call on the tax id replaces it in its place.
      setInOrder(Person.TAXID_PROP.get(), DEFAULT_OFFICIAL_ID_GENERATOR);
    }
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withFirstName(String firstName) {
    return setInOrder(Person.FIRSTNAME_PROP.get(), firstName);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withLastName(String lastName) {
    return setInOrder(Person.LASTNAME_PROP.get(), lastName);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withCellPhone(String cellPhone) {
    return setInOrder(Person.CELLPHONE_PROP.get(), cellPhone);
  }
}
