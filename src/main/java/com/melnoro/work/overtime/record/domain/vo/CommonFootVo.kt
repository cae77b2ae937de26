/*
 * An empty class with no fields or methods, so instances carry only their type.
 */
package com.melnoro.work.overtime.record.domain.vo

class CommonFootVo
