// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.activity;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.activity.tl.ActivityCategory;
import com.elnovio.pl.domain.activity.tl.ActivityClass;
import com.elnovio.pl.domain.activity.tl.ActivityType;
import com.elnovio.pl.domain.activity.tl.IncludeDaysType;
import com.elnovio.pl.domain.activity.tl.StartPointType;
import com.elnovio.pl.domain.calendar.tl.HolidayTagCode;
import com.elnovio.pl.system.typelist.tl.Priority;
import com.elnovio.pl.system.entity.EditableBean;

import gw.api.util.DateUtil;
import gw.entity.IColumnPropertyInfo;

import java.util.Date;

/** A pattern that activities are made from: what they are about and when they fall due. */
public interface ActivityPatternBase extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ActivityPatternBase.class);
  PropertyHolder<IColumnPropertyInfo> ACTIVITYCLASS_PROP = PropertyHolder.column(ActivityPatternBase.class, "ActivityClass", ActivityClass.class);
  PropertyHolder<IColumnPropertyInfo> AUTOMATEDONLY_PROP = PropertyHolder.column(ActivityPatternBase.class, "AutomatedOnly", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> CATEGORY_PROP = PropertyHolder.column(ActivityPatternBase.class, "Category", ActivityCategory.class);
  PropertyHolder<IColumnPropertyInfo> CODE_PROP = PropertyHolder.column(ActivityPatternBase.class, "Code", String.class);
  PropertyHolder<IColumnPropertyInfo> COMMAND_PROP = PropertyHolder.column(ActivityPatternBase.class, "Command", String.class);
  PropertyHolder<IColumnPropertyInfo> DESCRIPTION_PROP = PropertyHolder.localized(ActivityPatternBase.class, "Description");
  PropertyHolder<IColumnPropertyInfo> DOCUMENTTEMPLATE_PROP = PropertyHolder.column(ActivityPatternBase.class, "DocumentTemplate", String.class);
  PropertyHolder<IColumnPropertyInfo> EMAILTEMPLATE_PROP = PropertyHolder.column(ActivityPatternBase.class, "EmailTemplate", String.class);
  PropertyHolder<IColumnPropertyInfo> ESCALATIONBUSCALTAG_PROP = PropertyHolder.column(ActivityPatternBase.class, "EscalationBusCalTag", HolidayTagCode.class);
  PropertyHolder<IColumnPropertyInfo> ESCALATIONDAYS_PROP = PropertyHolder.column(ActivityPatternBase.class, "EscalationDays", Integer.class);
  PropertyHolder<IColumnPropertyInfo> ESCALATIONHOURS_PROP = PropertyHolder.column(ActivityPatternBase.class, "EscalationHours", Integer.class);
  PropertyHolder<IColumnPropertyInfo> ESCALATIONINCLDAYS_PROP = PropertyHolder.column(ActivityPatternBase.class, "EscalationInclDays", IncludeDaysType.class);
  PropertyHolder<IColumnPropertyInfo> ESCALATIONSTARTPT_PROP = PropertyHolder.column(ActivityPatternBase.class, "EscalationStartPt", StartPointType.class);
  PropertyHolder<IColumnPropertyInfo> ESCBUSCALLOCPATH_PROP = PropertyHolder.column(ActivityPatternBase.class, "EscBusCalLocPath", String.class);
  PropertyHolder<IColumnPropertyInfo> EXTERNALLYOWNED_PROP = PropertyHolder.column(ActivityPatternBase.class, "ExternallyOwned", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> MANDATORY_PROP = PropertyHolder.column(ActivityPatternBase.class, "Mandatory", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> PRIORITY_PROP = PropertyHolder.column(ActivityPatternBase.class, "Priority", Priority.class);
  PropertyHolder<IColumnPropertyInfo> RECURRING_PROP = PropertyHolder.column(ActivityPatternBase.class, "Recurring", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> SHORTSUBJECT_PROP = PropertyHolder.column(ActivityPatternBase.class, "ShortSubject", String.class);
  PropertyHolder<IColumnPropertyInfo> SUBJECT_PROP = PropertyHolder.localized(ActivityPatternBase.class, "Subject");
  PropertyHolder<IColumnPropertyInfo> TARGETBUSCALLOCPATH_PROP = PropertyHolder.column(ActivityPatternBase.class, "TargetBusCalLocPath", String.class);
  PropertyHolder<IColumnPropertyInfo> TARGETBUSCALTAG_PROP = PropertyHolder.column(ActivityPatternBase.class, "TargetBusCalTag", HolidayTagCode.class);
  PropertyHolder<IColumnPropertyInfo> TARGETDAYS_PROP = PropertyHolder.column(ActivityPatternBase.class, "TargetDays", Integer.class);
  PropertyHolder<IColumnPropertyInfo> TARGETHOURS_PROP = PropertyHolder.column(ActivityPatternBase.class, "TargetHours", Integer.class);
  PropertyHolder<IColumnPropertyInfo> TARGETINCLUDEDAYS_PROP = PropertyHolder.column(ActivityPatternBase.class, "TargetIncludeDays", IncludeDaysType.class);
  PropertyHolder<IColumnPropertyInfo> TARGETSTARTPOINT_PROP = PropertyHolder.column(ActivityPatternBase.class, "TargetStartPoint", StartPointType.class);
  PropertyHolder<IColumnPropertyInfo> TYPE_PROP = PropertyHolder.column(ActivityPatternBase.class, "Type", ActivityType.class);

  Integer getTargetDays();

  Integer getTargetHours();

  IncludeDaysType getTargetIncludeDays();

  Integer getEscalationDays();

  Integer getEscalationHours();

  IncludeDaysType getEscalationInclDays();

  /** When an activity of this pattern started at the date is due; null where the pattern gives no time. */
  default Date getTargetDate(Date start) {
    return due(start, getTargetDays(), getTargetHours(), getTargetIncludeDays());
  }

  /** When an activity of this pattern started at the date escalates; null where the pattern gives no time. */
  default Date getEscalationDate(Date start) {
    return due(start, getEscalationDays(), getEscalationHours(), getEscalationInclDays());
  }

  /** The days and hours on from the start; the days are business days where the pattern counts those. */
  private static Date due(Date start, Integer days, Integer hours, IncludeDaysType includeDays) {
    if (days == null && hours == null) {
      return null;
    }
    int dayCount = days == null ? 0 : days;
    Date date = includeDays != null && includeDays.getCode().equals("businessdays")
        ? DateUtil.addBusinessDays(start, dayCount) : DateUtil.addDays(start, dayCount);
    return DateUtil.addMinutes(date, (hours == null ? 0 : hours) * 60);
  }
}
