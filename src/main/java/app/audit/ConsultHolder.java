package app.audit;

import app.pharmacist.task.SingletonFactory;

import n7.h_2;

import repository.BaseRepository;

public final class ConsultHolder extends BaseRepository {

    /**
     * Static field, so every user of ConsultHolder shares this one value.
     */
    public static final h_2 lazyInstance = new h_2(new SingletonFactory(12));
}
