package com.selritec.healthApp.repository.mapper

interface Mapper<I, O> {
    fun map(input: I): O
}
