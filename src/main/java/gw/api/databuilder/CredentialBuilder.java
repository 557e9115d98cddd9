package gw.api.databuilder;

import com.elnovio.pl.system.security.Credential;

import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

/**
 * Builds credentials. Unless told otherwise, each has a user name of its own, user1, user2, ...
 */
public class CredentialBuilder extends CCDataBuilder<Credential, CredentialBuilder> {

  private static final SequentialStringGenerator USER_NAME_GENERATOR = SequentialStringGenerator.withPrefix("user");

  @Scriptable(ScriptabilityModifier.ALL)
  public CredentialBuilder() {
    super(Credential.TYPE.get());
    set(Credential.USERNAME_PROP.get(), USER_NAME_GENERATOR);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CredentialBuilder withUserName(String userName) {
    return set(Credential.USERNAME_PROP.get(), userName);
  }

  /**
   * The credential may be used to log in.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public CredentialBuilder withActiveStatus() {
    return set(Credential.ACTIVE_PROP.get(), true);
  }
}
