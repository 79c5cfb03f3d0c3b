package com.example.service.login_register.entity;

import com.example.service.worker_home.entity.ExperienceDtos;

/**
 * 马来西亚两年经历查询 (getMalaysiaExperience): one experience row, the same record the
 * customer info lists as ExperienceDtos. data has no default, so getData can return null.
 */
public class MalaysiaExperienceResultBean {

    private ExperienceDtos data;

    public ExperienceDtos getData() {
        return data;
    }
}
