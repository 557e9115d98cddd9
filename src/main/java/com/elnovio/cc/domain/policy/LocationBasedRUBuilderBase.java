/*
 * Abstract builder for location-based risk units that adds no setters of its own; all come from
 * RiskUnitBuilderBase.
 */
package com.elnovio.cc.domain.policy;

import gw.entity.IEntityType;

public abstract class LocationBasedRUBuilderBase<T extends LocationBasedRU, B extends LocationBasedRUBuilderBase<T, B>>
		extends RiskUnitBuilderBase<T, B> {

	public LocationBasedRUBuilderBase(IEntityType type) {
		super(type);
	}
}
