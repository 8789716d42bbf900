package com.zaltabex.machinelib.api;

import java.util.List;

/**
 * Callers should check isValid with the same amount before calling Consume.
 */
public interface IMachineIngredient<T> {
    /**
     * takes the amount of T from me.
     *
     * @param t
     */
    void Consume(T t);

    /**
     * @param t
     * @return if the Object has the amount in here.
     */
    boolean isValid(T t);

    /**
     * @return all possible Options of T
     */
    List<T> get();

}
