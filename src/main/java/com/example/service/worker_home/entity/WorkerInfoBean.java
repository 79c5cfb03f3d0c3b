/*
 * Carries the worker-profile response: a status code, a message and one DataBean. The DataBean
 * holds personal, contact, document and photo fields, plus lists of education and work-experience
 * entries. DataBean string getters return "" for null, its setters store "" in place of null, and
 * its two lists read as new empty lists when missing; getData itself has no such fallback. The
 * nested EducationsBean and ExperiencesBean store and return their values as given, nulls
 * included. Numeric fields are plain ints, so any value that is never set stays 0.
 */
package com.example.service.worker_home.entity;

import java.util.ArrayList;
import java.util.List;

public class WorkerInfoBean {
    /**
     * Stays null until it is filled or setData is called. getData returns it unchanged, so callers
     * must check for null before reading profile fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * code : 200
     * message : 成功
     */

    private int code;
    /**
     * Can only be null if filled without going through setMessage. The getter hides that case
     * either way.
     */
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * A null message reads as "", so display code can show it without a null check.
     */
    public String getMessage() {
        if (null == message) {
            return "";
        }
        return message;
    }

    /**
     * Stores "" in place of null, so after this call the field is never null. Every String setter
     * in DataBean follows the same rule.
     */
    public void setMessage(String message) {
        if (null == message) {
            this.message = "";
        } else {
            this.message = message;
        }
    }

    /**
     * Profile fields of one worker. Coded values such as sex, maritalValue, religionValue,
     * nationValue and highEduValue are raw ints. Names such as nationName and highEduName are
     * separate strings, and nothing here keeps a code and its name in step.
     */
    public static class DataBean {

        private String address;
        /**
         * Stored on its own. Nothing here derives it from dateOfBirth or checks that the two
         * agree.
         */
        private int age;
        private int agent;
        private int appSwitch;
        private int areaCodeValue;
        private String cnName;
        private int countryId;
        private String countryName;
        /**
         * createTime, dateOfBirth and passportExpire are unparsed strings. No date format is
         * checked or converted in this class.
         */
        private String createTime;
        private int customerId;
        private String dateOfBirth;
        private String enLevel;
        private String enName;
        private String expectSalary;
        private String facebook;
        /**
         * The photo, passport-image and video fields hold the strings as received. This class
         * neither loads nor validates them.
         */
        private String fullbodyPhoto;
        /**
         * height and weight are strings, so no unit or numeric range is enforced here.
         */
        private String height;
        private String highEduName;
        private int highEduValue;
        private String idCardNo;
        private String idPhotoBack;
        private String idPhotoFront;
        private int maritalValue;
        private String nationName;
        private int nationValue;
        private String passportExpire;
        private String passportNo;
        private String passportUrl;
        private String personalIntroduction;
        private String phone;
        private int religionValue;
        private int sex;
        private int sgExperience;
        private String standardPhoto;
        private int templateId;
        private String video;
        private String wechat;
        private String weight;
        /**
         * Both lists may be null in the object itself. Their getters hide that by returning empty
         * lists.
         */
        private List<EducationsBean> educations;
        private List<ExperiencesBean> experiences;

        /**
         * Returns a new empty list when educations is null. That list is not stored, so entries
         * added to it are lost; build a list and pass it to setEducations.
         */
        public List<EducationsBean> getEducations() {
            return educations == null ? new ArrayList<>() : educations;
        }

        public void setEducations(List<EducationsBean> educations) {
            this.educations = educations;
        }

        /**
         * Same fallback as getEducations. Entries added to the returned empty list are not kept
         * unless the list is passed to setExperiences.
         */
        public List<ExperiencesBean> getExperiences() {
            return experiences == null ? new ArrayList<>() : experiences;
        }

        public void setExperiences(List<ExperiencesBean> experiences) {
            this.experiences = experiences;
        }

        /**
         * Plain int with no fallback, so it reads 0 when the response omits it. customerId below
         * behaves the same way.
         */
        public int getTemplateId() {
            return templateId;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        /**
         * cnName and enName are normalised separately, so either one may be "" while the other
         * holds a name.
         */
        public String getCnName() {
            if (null == cnName) {
                return "";
            }
            return cnName;
        }

        public void setCnName(String cnName) {
            if (null == cnName) {
                this.cnName = "";
            } else {
                this.cnName = cnName;
            }
        }

        public String getEnName() {
            if (null == enName) {
                return "";
            }
            return enName;
        }

        public void setEnName(String enName) {
            if (null == enName) {
                this.enName = "";
            } else {
                this.enName = enName;
            }
        }

        /**
         * Kept apart from phone. getPhone returns the stored string only and does not prefix this
         * value.
         */
        public int getAreaCodeValue() {
            return areaCodeValue;
        }

        public void setAreaCodeValue(int areaCodeValue) {
            this.areaCodeValue = areaCodeValue;
        }

        public String getPhone() {
            if (null == phone) {
                return "";
            }
            return phone;
        }

        public void setPhone(String phone) {
            if (null == phone) {
                this.phone = "";
            } else {
                this.phone = phone;
            }
        }

        /**
         * appSwitch and agent are raw ints with no mapping or range check here. Both read 0 when
         * absent.
         */
        public int getAppSwitch() {
            return appSwitch;
        }

        public void setAppSwitch(int appSwitch) {
            this.appSwitch = appSwitch;
        }

        public int getAgent() {
            return agent;
        }

        public void setAgent(int agent) {
            this.agent = agent;
        }

        /**
         * Raw int code with no mapping in this class, so 0 is both the unset value and whatever 0
         * means to its users.
         */
        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getDateOfBirth() {
            if (null == dateOfBirth) {
                return "";
            }
            return dateOfBirth;
        }

        public void setDateOfBirth(String dateOfBirth) {
            if (null == dateOfBirth) {
                this.dateOfBirth = "";
            } else {
                this.dateOfBirth = dateOfBirth;
            }
        }

        /**
         * Returned as stored. It is not recalculated when dateOfBirth changes.
         */
        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        /**
         * idCardNo and passportNo are independent strings. Nothing here requires either one to be
         * present, and a missing one reads as "".
         */
        public String getIdCardNo() {
            if (null == idCardNo) {
                return "";
            }
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            if (null == idCardNo) {
                this.idCardNo = "";
            } else {
                this.idCardNo = idCardNo;
            }
        }

        public String getHeight() {
            if (null == height) {
                return "";
            }
            return height;
        }

        public void setHeight(String height) {
            if (null == height) {
                this.height = "";
            } else {
                this.height = height;
            }
        }

        public String getWeight() {
            if (null == weight) {
                return "";
            }
            return weight;
        }

        public void setWeight(String weight) {
            if (null == weight) {
                this.weight = "";
            } else {
                this.weight = weight;
            }
        }

        /**
         * maritalValue and sgExperience are raw int codes. Neither has a matching name field, and
         * both default to 0.
         */
        public int getMaritalValue() {
            return maritalValue;
        }

        public void setMaritalValue(int maritalValue) {
            this.maritalValue = maritalValue;
        }

        public int getSgExperience() {
            return sgExperience;
        }

        public void setSgExperience(int sgExperience) {
            this.sgExperience = sgExperience;
        }

        public String getPassportNo() {
            if (null == passportNo) {
                return "";
            }
            return passportNo;
        }

        public void setPassportNo(String passportNo) {
            if (null == passportNo) {
                this.passportNo = "";
            } else {
                this.passportNo = passportNo;
            }
        }

        /**
         * Returned as text. No comparison with the current date or check of validity happens here.
         */
        public String getPassportExpire() {
            if (null == passportExpire) {
                return "";
            }
            return passportExpire;
        }

        public void setPassportExpire(String passportExpire) {
            if (null == passportExpire) {
                this.passportExpire = "";
            } else {
                this.passportExpire = passportExpire;
            }
        }

        /**
         * religionValue and nationValue are int codes. nationName is kept separately and is not
         * looked up from nationValue.
         */
        public int getReligionValue() {
            return religionValue;
        }

        public void setReligionValue(int religionValue) {
            this.religionValue = religionValue;
        }

        public int getNationValue() {
            return nationValue;
        }

        public void setNationValue(int nationValue) {
            this.nationValue = nationValue;
        }

        /**
         * A null name reads as "". It is not filled from nationValue when missing.
         */
        public String getNationName() {
            if (null == nationName) {
                return "";
            }
            return nationName;
        }

        public void setNationName(String nationName) {
            if (null == nationName) {
                this.nationName = "";
            } else {
                this.nationName = nationName;
            }
        }

        public String getAddress() {
            if (null == address) {
                return "";
            }
            return address;
        }

        public void setAddress(String address) {
            if (null == address) {
                this.address = "";
            } else {
                this.address = address;
            }
        }

        public String getPersonalIntroduction() {
            if (null == personalIntroduction) {
                return "";
            }
            return personalIntroduction;
        }

        public void setPersonalIntroduction(String personalIntroduction) {
            if (null == personalIntroduction) {
                this.personalIntroduction = "";
            } else {
                this.personalIntroduction = personalIntroduction;
            }
        }

        public String getIdPhotoFront() {
            if (null == idPhotoFront) {
                return "";
            }
            return idPhotoFront;
        }

        public void setIdPhotoFront(String idPhotoFront) {
            if (null == idPhotoFront) {
                this.idPhotoFront = "";
            } else {
                this.idPhotoFront = idPhotoFront;
            }
        }

        public String getIdPhotoBack() {
            if (null == idPhotoBack) {
                return "";
            }
            return idPhotoBack;
        }

        public void setIdPhotoBack(String idPhotoBack) {
            if (null == idPhotoBack) {
                this.idPhotoBack = "";
            } else {
                this.idPhotoBack = idPhotoBack;
            }
        }

        public String getStandardPhoto() {
            if (null == standardPhoto) {
                return "";
            }
            return standardPhoto;
        }

        public void setStandardPhoto(String standardPhoto) {
            if (null == standardPhoto) {
                this.standardPhoto = "";
            } else {
                this.standardPhoto = standardPhoto;
            }
        }

        public String getFullbodyPhoto() {
            if (null == fullbodyPhoto) {
                return "";
            }
            return fullbodyPhoto;
        }

        public void setFullbodyPhoto(String fullbodyPhoto) {
            if (null == fullbodyPhoto) {
                this.fullbodyPhoto = "";
            } else {
                this.fullbodyPhoto = fullbodyPhoto;
            }
        }

        /**
         * countryId and countryName are set independently, so they can disagree if only one is
         * updated.
         */
        public int getCountryId() {
            return countryId;
        }

        public void setCountryId(int countryId) {
            this.countryId = countryId;
        }

        public String getCreateTime() {
            if (null == createTime) {
                return "";
            }
            return createTime;
        }

        public void setCreateTime(String createTime) {
            if (null == createTime) {
                this.createTime = "";
            } else {
                this.createTime = createTime;
            }
        }

        /**
         * Unlike highEduValue, this level is a String. It is normalised to "" rather than
         * defaulting to 0.
         */
        public String getEnLevel() {
            if (null == enLevel) {
                return "";
            }
            return enLevel;
        }

        public void setEnLevel(String enLevel) {
            if (null == enLevel) {
                this.enLevel = "";
            } else {
                this.enLevel = enLevel;
            }
        }

        /**
         * Kept as text, so no numeric parsing, currency handling or range check takes place.
         */
        public String getExpectSalary() {
            if (null == expectSalary) {
                return "";
            }
            return expectSalary;
        }

        public void setExpectSalary(String expectSalary) {
            if (null == expectSalary) {
                this.expectSalary = "";
            } else {
                this.expectSalary = expectSalary;
            }
        }

        public String getVideo() {
            if (null == video) {
                return "";
            }
            return video;
        }

        public void setVideo(String video) {
            if (null == video) {
                this.video = "";
            } else {
                this.video = video;
            }
        }

        public String getCountryName() {
            if (null == countryName) {
                return "";
            }
            return countryName;
        }

        public void setCountryName(String countryName) {
            if (null == countryName) {
                this.countryName = "";
            } else {
                this.countryName = countryName;
            }
        }

        /**
         * Absent handles read as "", so wechat and facebook can be tested with isEmpty() instead
         * of a null check.
         */
        public String getWechat() {
            if (null == wechat) {
                return "";
            }
            return wechat;
        }

        public void setWechat(String wechat) {
            if (null == wechat) {
                this.wechat = "";
            } else {
                this.wechat = wechat;
            }
        }

        public String getFacebook() {
            if (null == facebook) {
                return "";
            }
            return facebook;
        }

        public void setFacebook(String facebook) {
            if (null == facebook) {
                this.facebook = "";
            } else {
                this.facebook = facebook;
            }
        }

        /**
         * The code pairs with highEduName, but the two are set through separate setters and
         * nothing links them.
         */
        public int getHighEduValue() {
            return highEduValue;
        }

        public void setHighEduValue(int highEduValue) {
            this.highEduValue = highEduValue;
        }

        public String getHighEduName() {
            if (null == highEduName) {
                return "";
            }
            return highEduName;
        }

        public void setHighEduName(String highEduName) {
            if (null == highEduName) {
                this.highEduName = "";
            } else {
                this.highEduName = highEduName;
            }
        }

        /**
         * Normalised like the other strings, so a missing passport image reads as "".
         */
        public String getPassportUrl() {
            if (null == passportUrl) {
                return "";
            }
            return passportUrl;
        }

        public void setPassportUrl(String passportUrl) {
            if (null == passportUrl) {
                this.passportUrl = "";
            } else {
                this.passportUrl = passportUrl;
            }
        }

        /**
         * One education entry. Unlike DataBean, its getters return null for missing strings and
         * its setters accept null, so callers must check. Its int fields read 0 when absent.
         */
        public static class EducationsBean {
            /**
             * endTime : 2017-03-15
             * school : 学校
             * majoredin : 专业
             * templateEducationId : 1
             * qualificationValue : 1
             * qualificationName : 高中
             * startTime : 2017-03-14
             */

            private String endTime;
            private String school;
            private String majoredin;
            private int templateEducationId;
            private int qualificationValue;
            private String qualificationName;
            private String startTime;
            /**
             * Not part of the sample above. It defaults to 0 when the response omits it.
             */
            private int codeType;

            public int getCodeType() {
                return codeType;
            }

            public void setCodeType(int codeType) {
                this.codeType = codeType;
            }

            /**
             * startTime and endTime are stored as given. Nothing checks their format or that the
             * start comes before the end.
             */
            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getSchool() {
                return school;
            }

            public void setSchool(String school) {
                this.school = school;
            }

            public String getMajoredin() {
                return majoredin;
            }

            public void setMajoredin(String majoredin) {
                this.majoredin = majoredin;
            }

            public int getTemplateEducationId() {
                return templateEducationId;
            }

            public void setTemplateEducationId(int templateEducationId) {
                this.templateEducationId = templateEducationId;
            }

            /**
             * qualificationValue and qualificationName arrive as a pair, but each setter changes
             * only its own field.
             */
            public int getQualificationValue() {
                return qualificationValue;
            }

            public void setQualificationValue(int qualificationValue) {
                this.qualificationValue = qualificationValue;
            }

            public String getQualificationName() {
                return qualificationName;
            }

            public void setQualificationName(String qualificationName) {
                this.qualificationName = qualificationName;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }
        }

        /**
         * One work-experience entry, with the same null handling as EducationsBean. String getters
         * may return null, and int fields default to 0.
         */
        public static class ExperiencesBean {
            /**
             * endTime : 2017-03-15
             * templateExperienceId : 1
             * employer : 雇主
             * jobDetails : 工作描述
             * workingAs : 员工
             * startTime : 2017-03-14
             * period : 24
             */

            private String endTime;
            private int templateExperienceId;
            private String employer;
            private String jobDetails;
            private String workingAs;
            private String startTime;
            /**
             * Stored as received. It is not computed from startTime and endTime.
             */
            private int period;
            /**
             * Not part of the sample above, so it reads 0 when absent. No mapping of its values
             * exists in this class.
             */
            private int sgOrMsia;

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            /**
             * Reads 0 when the response omits it, the same as any unset int here.
             */
            public int getTemplateExperienceId() {
                return templateExperienceId;
            }

            public void setTemplateExperienceId(int templateExperienceId) {
                this.templateExperienceId = templateExperienceId;
            }

            public String getEmployer() {
                return employer;
            }

            public void setEmployer(String employer) {
                this.employer = employer;
            }

            public String getJobDetails() {
                return jobDetails;
            }

            public void setJobDetails(String jobDetails) {
                this.jobDetails = jobDetails;
            }

            public String getWorkingAs() {
                return workingAs;
            }

            public void setWorkingAs(String workingAs) {
                this.workingAs = workingAs;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public int getPeriod() {
                return period;
            }

            public void setPeriod(int period) {
                this.period = period;
            }

            public int getSgOrMsia() {
                return sgOrMsia;
            }

            public void setSgOrMsia(int sgOrMsia) {
                this.sgOrMsia = sgOrMsia;
            }
        }
    }
}
