/*
 * Empty marker interface that gives repository contracts a shared supertype.
 */
package com.norsano.fnb.staff.domain.repository

interface Repository
