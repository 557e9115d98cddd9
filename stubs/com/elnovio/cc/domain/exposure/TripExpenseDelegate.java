// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import com.elnovio.cc.domain.exposure.tl.AssessmentAction;
import com.elnovio.commons.metadata.types.DynPropertyInfo;
import com.elnovio.pl.system.entity.EditableBean;

import gw.api.financials.CurrencyAmount;

import java.util.Date;

/** The expense fields that trip segments and accommodations share. */
public interface TripExpenseDelegate extends EditableBean {
  DynPropertyInfo AGENTFEES_DYNPROP = new DynPropertyInfo("AgentFees", CurrencyAmount.class);
  DynPropertyInfo ASSESSMENT_DYNPROP = new DynPropertyInfo("Assessment", AssessmentAction.class);
  DynPropertyInfo ENDDATE_DYNPROP = new DynPropertyInfo("EndDate", Date.class);
  DynPropertyInfo OTHERFEES_DYNPROP = new DynPropertyInfo("OtherFees", CurrencyAmount.class);
  DynPropertyInfo PAIDAMOUNT_DYNPROP = new DynPropertyInfo("PaidAmount", CurrencyAmount.class);
  DynPropertyInfo REASONFORDENIAL_DYNPROP = new DynPropertyInfo("ReasonForDenial", String.class);
  DynPropertyInfo STARTDATE_DYNPROP = new DynPropertyInfo("StartDate", Date.class);
}
