package com.zennelio.Register;

import com.zennelio.Register.Vitran.Entity.SaveDataBookDistribution;

import java.util.List;

/**
 * Hands the books ticked in VitranBookAdapter back to the screen that saves them
 * (BookDistributionActivity).
 */
public interface BooksClallBack {
    void ReturnDistributedbooks(List<SaveDataBookDistribution> list);
}
