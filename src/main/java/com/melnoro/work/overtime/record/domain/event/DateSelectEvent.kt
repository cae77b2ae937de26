/*
 * Serializable data event carrying a mutable, non-null start and end java.util.Date pair.
 */
package com.melnoro.work.overtime.record.domain.event

import java.io.Serializable
import java.util.Date

data class DateSelectEvent(var startDate: Date,var endDate: Date): Serializable
