package gw.api.databuilder;

import com.elnovio.pl.domain.contact.Person;
import com.elnovio.pl.domain.contact.UserContact;

import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

/**
 * Builds the persons behind users. They have no official id unless given one.
 */
public class UserContactBuilder extends PersonBuilderBase<UserContact, UserContactBuilder> {

  private static final SequentialStringGenerator LAST_NAME_GENERATOR = SequentialStringGenerator.withPrefix("User");

  @Scriptable(ScriptabilityModifier.ALL)
  public UserContactBuilder() {
    super(UserContact.TYPE.get(), 0, false);
  }

  /**
   * Test User1, Test User2, ..., with an email address and a work phone.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public static UserContactBuilder uiReadyUserContact() {
    return new UserContactBuilder()
        .withFirstName("Test")
        .setInOrder(Person.LASTNAME_PROP.get(), LAST_NAME_GENERATOR)
        .withEmailAddress1("user@mail.example")
        .withWorkPhone("650-555-2000");
  }
}
