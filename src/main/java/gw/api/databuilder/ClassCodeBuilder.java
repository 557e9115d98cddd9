package gw.api.databuilder;

import com.elnovio.cc.domain.policy.ClassCode;
import com.elnovio.cc.domain.policy.Policy;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

/**
 * Generates a ClassCode for use in test cases.
 *
 */
@PublishInGosu
public class ClassCodeBuilder
    extends CCDataBuilder<ClassCode, ClassCodeBuilder>
{
  @Scriptable(ScriptabilityModifier.ALL)
  public ClassCodeBuilder()
  {
    // Sets no defaults. Code, comments, description and policy stay unset unless given.
    super(ClassCode.TYPE.get());
  }

  /**
   * @param code The value of code
   * @return This builder with Code set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClassCodeBuilder withCode(String code) {
    set(ClassCode.CODE_PROP.get(), code);
    return this;
  }

  /**
   * @param comments The value of comments
   * @return This builder with Comments set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClassCodeBuilder withComments(String comments) {
    set(ClassCode.COMMENTS_PROP.get(), comments);
    return this;
  }

  /**
   * @param description The value of description
   * @return This builder with Description set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClassCodeBuilder withDescription(String description) {
    set(ClassCode.DESCRIPTION_PROP.get(), description);
    return this;
  }

  /**
   * Use specific Policy object
   *
   * @param policy Policy to use
   * @return This builder with onPolicy set to the given policy
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClassCodeBuilder onPolicy(Policy policy)
  {
    // Wraps the bean and delegates to the generator overload. Both overloads write POLICY_PROP.
    return onPolicy(wrapBean(policy));
  }

  /**
   * Use specific Policy object built with a PolicyBuilder as Policy
   *
   * @param policy Builder to generate Policy object to use as Policy
   * @return This builder with onPolicy set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClassCodeBuilder onPolicy(ValueGenerator<? extends Policy> policy)
  {
    set(ClassCode.POLICY_PROP.get(), policy);
    return this;
  }
}
