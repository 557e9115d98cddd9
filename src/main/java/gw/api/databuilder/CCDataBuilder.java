/*
 * Base for entity builders that adds fluent setters for the audit fields (create/update time and
 * user) and for values in a chosen language. It also adds an optional populator, held in static
 * state and handed to every builder at construction. The audit fields are filled by a populator
 * that writes the value at populate time and again once the bundle assigns ids. A localized value
 * for any language other than the default application locale is written inside that language's
 * locale. The injected populator is read only in the constructor, so it must be set before the
 * builders that should get it are constructed.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.community.User;
import com.elnovio.cc.system.logging.CCLoggerCategory;
import com.elnovio.commons.entity.Bean;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.commons.metadata.types.DynPropertyInfo;
import com.elnovio.pl.domain.community.tl.LanguageType;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.EditableBean;
import com.elnovio.util.GWRunnable;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.Scriptable;
import gw.transaction.AbstractBundleTransactionCallback;

import java.util.Date;

public abstract class CCDataBuilder<T extends Bean, B extends CCDataBuilder<T, B>> extends DataBuilder<T, B> {

	/**
	 * Static and shared by all builders; setting it affects only builders constructed afterwards.
	 */
	private static BeanPopulator _beanPopulatorToInject = null;

	public static void setBeanPopulatorToInject(BeanPopulator beanPopulator) {
		// The Exception argument is never thrown; it only puts the caller's stack trace into the
		// debug log.
		CCLoggerCategory.APPLICATION.debug("Debug message; called setBeanPopulatorToInject with argument: " + beanPopulator, new Exception("Debugging exception to get stacktrace"));
		_beanPopulatorToInject = beanPopulator;
	}

	public static void maybeInjectBeanPopulator(DataBuilder builder) {
		if (_beanPopulatorToInject != null)
			builder.addPopulator(Integer.MIN_VALUE, _beanPopulatorToInject);
	}

	/**
	 * Cached cast of this, returned by the fluent methods; the cast holds only when a subclass
	 * declares B as its own type.
	 */
	private final B _thisAsB;

	@Scriptable
	public B withCreateTime(Date createTime) {
		return withInternalField(EditableBean.CREATETIME_DYNPROP, createTime);
	}

	@Scriptable
	public B withCreateUser(User user) {
		return withCreateUser(wrapBean(user));
	}

	@Scriptable
	public B withCreateUser(ValueGenerator<? extends User> user) {
		return withInternalField(EditableBean.CREATEUSER_DYNPROP, user);
	}

	@Scriptable
	public B withUpdateTime(Date updateTime) {
		return withInternalField(EditableBean.UPDATETIME_DYNPROP, updateTime);
	}

	@Scriptable
	public B withUpdateUser(User user) {
		return withUpdateUser(wrapBean(user));
	}

	@Scriptable
	public B withUpdateUser(ValueGenerator<? extends User> user) {
		return withInternalField(EditableBean.UPDATEUSER_DYNPROP, user);
	}

	protected CCDataBuilder(IEntityType type) {
		super(type);
		maybeInjectBeanPopulator(this);
		//noinspection unchecked
		_thisAsB = (B) this;
	}

	protected B thisAsB() {
		return _thisAsB;
	}

	protected B withLocalizedProperty(final IColumnPropertyInfo propertyInfo, String languageCode, final String value) {
		// Default-language values go through the normal set; any other language is checked up
		// front, so a bad code throws when the builder is configured rather than when the bean is
		// populated.
		if (PLDependencies.getLocales().getDefaultApplicationLocale().getTypeCode().equals(languageCode)) {
			set(propertyInfo, value);
		} else {
			LanguageType languageType = LanguageType.getTypeKey(languageCode);
			if (languageType == null) {
				throw new IllegalArgumentException("Could not find language type for code " + languageCode);
			}
			final GWLocale gwLocale = PLDependencies.getLocales().getGWLocale(languageType, null);
			if (gwLocale == null) {
				throw new IllegalArgumentException("Could not find GWLocale for code " + languageCode);
			}

			// The populator key joins the property name and language code, such as "Name_fr", so
			// each language gets its own entry.
			addPopulator(propertyInfo.getName() + "_" + languageCode, new AbstractBeanPopulator<T>() {
				@Override
				protected void execute(final T bean, final Object[] vals) {
					try {
						PLDependencies.getCommonDependencies().runAsCurrentLocale(gwLocale, new GWRunnable() {
							@Override
							public void run() throws Exception {
								propertyInfo.getAccessor().setValue(bean, value);
							}
						});
					} catch (Exception e) {
						// Runtime exceptions pass through unchanged; checked ones from the
						// runnable are wrapped along with the property and language.
						if (e instanceof RuntimeException) {
							throw(RuntimeException) e;
						} else {
							throw new IllegalStateException("Could not set " + propertyInfo.getName() + " field in language " + languageCode, e);
						}
					}
				}
			});
		}

		return thisAsB();
	}

	private B withInternalField(DynPropertyInfo property, Object value) {
		// Resolves the dynamic property against this builder's entity type and rejects types that
		// lack it.
		IEntityPropertyInfo concretePropertyInfo = property.getProperty(getValueType());
		if (concretePropertyInfo == null) {
			throw new IllegalArgumentException(String.format("Cannot set property %s on type %s", property.getPropertyName(), getValueType()));
		}

		addPopulator(property, new InternalFieldPopulator(concretePropertyInfo, value));

		return thisAsB();
	}

	/**
	 * Writes one internal field from the value given to the superclass, which arrives in execute
	 * as vals[0].
	 */
	private static class InternalFieldPopulator<T extends Bean> extends AbstractBeanPopulator<T> {

		private final IEntityPropertyInfo _propertyInfo;

		public InternalFieldPopulator(IEntityPropertyInfo propertyInfo, Object value) {
			super(value);
			_propertyInfo = propertyInfo;
		}

		// Sets the value now and again after ids are assigned in the bundle.
		@Override
		protected void execute(final T bean, final Object[] vals) {
			_propertyInfo.getAccessor().setValue(bean, vals[0]);
			bean.getBundle().getSafeBundle().addBundleTransactionCallback(new AbstractBundleTransactionCallback() {
				@Override
				public void afterSetIds() {
					_propertyInfo.getAccessor().setValue(bean, vals[0]);
				}
			});
		}
	}
}
