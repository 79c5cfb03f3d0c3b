/*
 * Holds one customer's resume as plain fields. Most choices are a display String paired with an
 * int code, alongside contact, document and photo strings and three lists. Most String getters and
 * setters turn null into "", so screens can bind the values without null checks; setName,
 * setAvatar and setCountry store null as given and leave the blank to the getter. The list getters
 * return a new empty list while the field is null. Fields that have only a setter here are filled
 * by callers and are never read back in this class.
 */
package com.example.service.worker_home.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A customer's resume (getCustomerInfo, getEditInfo) and the body of updateCustomerInfo and
 * saveResume. It is passed in Bundles. Ids and values are dictionary codes; the texts beside
 * them are what the screens show.
 */
public class ResumeEntity implements Serializable {

    /**
     * No String field is given a starting value, so each one holds null until its setter runs.
     * Where a getter exists, it maps that null to "".
     */
    private String name;
    private String chName;
    private String enName;
    private String avatar;
    private String standardPhoto;
    private String fullbodyPhoto;
    private String sex;
    /**
     * The int code fields start at 0 when never set, so 0 is what getSexValue and the other int
     * getters return before any setter call.
     */
    private int sexValue;
    private int age;
    private String mobile;
    private int areaCodeValue;
    private String country;
    private int countryValue;
    private String hometown;
    private String region;
    /**
     * Of the four place ids, only regionId and parentId can be read back here; capitalId and
     * cantonId have setters only.
     */
    private int regionId;
    private int parentId;
    private int capitalId;
    private int cantonId;
    private String nation;
    private int nationValue;
    private String race;
    private int raceId;
    private int raceValue;
    private String edu;
    private int eduValue;
    /**
     * Height and weight are kept as text, so this class does no unit conversion or range check on
     * them.
     */
    private String height;
    private String weight;
    private String language;
    private String address;
    private String sgExperience;
    private int sgExperienceValue;
    private String marital;
    private int maritalValue;
    private String religion;
    private int religionValue;
    private String weChat;
    private String qq;
    private String whatsApp;
    private String idNumber;
    private String passportNo;
    private String personalIntroduction;
    /**
     * The three lists may stay null; their getters hand out an empty list instead of null.
     */
    private List<String> customerIndustry;
    private List<EducationDtos> educationDtos;
    private List<ExperienceDtos> experienceDtos;
    private int inviteType;
    /**
     * jobId, userId and customerId are Integer, so they stay null until set, unlike int fields
     * such as inviteType, which start at 0.
     */
    private Integer jobId;
    private Integer userId;
    private Integer customerId;

    /**
     * Returns "" for a null name. setName below stores null as given, so this getter is the only
     * place the blank is supplied.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * chName and enName have no getter here; their setters only keep null out of the stored value.
     */
    public void setChName(String chName) {
        this.chName = chName == null ? "" : chName;
    }

    public void setEnName(String enName) {
        this.enName = enName == null ? "" : enName;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    /**
     * Stores null unchanged; getAvatar supplies "" on read.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setStandardPhoto(String standardPhoto) {
        this.standardPhoto = standardPhoto == null ? "" : standardPhoto;
    }

    /**
     * fullbodyPhoto has no setter in this class; the getter returns "" while the field is null.
     */
    public String getFullbodyPhoto() {
        return fullbodyPhoto == null ? "" : fullbodyPhoto;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public void setSex(String sex) {
        this.sex = sex == null ? "" : sex;
    }

    public int getSexValue() {
        return sexValue;
    }

    public void setSexValue(int sexValue) {
        this.sexValue = sexValue;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public int getAreaCodeValue() {
        return areaCodeValue;
    }

    public void setAreaCodeValue(int areaCodeValue) {
        this.areaCodeValue = areaCodeValue;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public void setCountry(String country) {
        // Unlike setRegion, this stores null unchanged; getCountry turns it into "" on read.
        this.country = country;
    }

    public int getCountryValue() {
        return countryValue;
    }

    public void setCountryValue(int countryValue) {
        this.countryValue = countryValue;
    }

    public String getHometown() {
        return hometown == null ? "" : hometown;
    }

    public String getRegion() {
        return region == null ? "" : region;
    }

    public void setRegion(String region) {
        this.region = region == null ? "" : region;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setCapitalId(int capitalId) {
        this.capitalId = capitalId;
    }

    public void setCantonId(int cantonId) {
        this.cantonId = cantonId;
    }

    public String getNation() {
        return nation == null ? "" : nation;
    }

    public void setNation(String nation) {
        this.nation = nation == null ? "" : nation;
    }

    public int getNationValue() {
        return nationValue;
    }

    public void setNationValue(int nationValue) {
        this.nationValue = nationValue;
    }

    public String getRace() {
        return race == null ? "" : race;
    }

    public void setRace(String race) {
        this.race = race == null ? "" : race;
    }

    public int getRaceId() {
        return raceId;
    }

    public void setRaceValue(int raceValue) {
        this.raceValue = raceValue;
    }

    public String getEdu() {
        return edu == null ? "" : edu;
    }

    public void setEdu(String edu) {
        this.edu = edu == null ? "" : edu;
    }

    public int getEduValue() {
        return eduValue;
    }

    public void setEduValue(int eduValue) {
        this.eduValue = eduValue;
    }

    public String getHeight() {
        return height == null ? "" : height;
    }

    public void setHeight(String height) {
        this.height = height == null ? "" : height;
    }

    public String getWeight() {
        return weight == null ? "" : weight;
    }

    public void setWeight(String weight) {
        this.weight = weight == null ? "" : weight;
    }

    public String getLanguage() {
        return language == null ? "" : language;
    }

    public void setLanguage(String language) {
        this.language = language == null ? "" : language;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address == null ? "" : address;
    }

    public String getSgExperience() {
        return sgExperience == null ? "" : sgExperience;
    }

    public void setSgExperience(String sgExperience) {
        this.sgExperience = sgExperience == null ? "" : sgExperience;
    }

    public int getSgExperienceValue() {
        return sgExperienceValue;
    }

    public void setSgExperienceValue(int sgExperienceValue) {
        this.sgExperienceValue = sgExperienceValue;
    }

    public String getMarital() {
        return marital == null ? "" : marital;
    }

    public void setMarital(String marital) {
        this.marital = marital == null ? "" : marital;
    }

    public int getMaritalValue() {
        return maritalValue;
    }

    public void setMaritalValue(int maritalValue) {
        this.maritalValue = maritalValue;
    }

    public String getReligion() {
        return religion == null ? "" : religion;
    }

    public void setReligion(String religion) {
        this.religion = religion == null ? "" : religion;
    }

    public int getReligionValue() {
        return religionValue;
    }

    public void setReligionValue(int religionValue) {
        this.religionValue = religionValue;
    }

    public String getWeChat() {
        return weChat == null ? "" : weChat;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat == null ? "" : weChat;
    }

    public String getQq() {
        return qq == null ? "" : qq;
    }

    public void setQq(String qq) {
        this.qq = qq == null ? "" : qq;
    }

    public String getWhatsApp() {
        return whatsApp == null ? "" : whatsApp;
    }

    public void setWhatsApp(String whatsApp) {
        this.whatsApp = whatsApp == null ? "" : whatsApp;
    }

    public String getIdNumber() {
        return idNumber == null ? "" : idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber == null ? "" : idNumber;
    }

    public String getPassportNo() {
        return passportNo == null ? "" : passportNo;
    }

    public void setPassportNo(String passportNo) {
        this.passportNo = passportNo == null ? "" : passportNo;
    }

    public String getPersonalIntroduction() {
        return personalIntroduction == null ? "" : personalIntroduction;
    }

    public void setPersonalIntroduction(String personalIntroduction) {
        this.personalIntroduction = personalIntroduction == null ? "" : personalIntroduction;
    }

    /**
     * The empty list is created on each call and is not stored, so items added to it while the
     * field is null are not kept. Attach a list with setCustomerIndustry instead.
     */
    public List<String> getCustomerIndustry() {
        return customerIndustry == null ? new ArrayList<>() : customerIndustry;
    }

    public void setCustomerIndustry(List<String> customerIndustry) {
        this.customerIndustry = customerIndustry;
    }

    /**
     * Same rule as getCustomerIndustry: while educationDtos is null, each call returns a fresh
     * empty list.
     */
    public List<EducationDtos> getEducationDtos() {
        return educationDtos == null ? new ArrayList<>() : educationDtos;
    }

    public void setEducationDtos(List<EducationDtos> educationDtos) {
        this.educationDtos = educationDtos;
    }

    public List<ExperienceDtos> getExperienceDtos() {
        return experienceDtos == null ? new ArrayList<>() : experienceDtos;
    }

    public void setExperienceDtos(List<ExperienceDtos> experienceDtos) {
        this.experienceDtos = experienceDtos;
    }

    /**
     * inviteType and the three id setters below have no getters here; they only fill the object.
     */
    public void setInviteType(int inviteType) {
        this.inviteType = inviteType;
    }

    public void setJobId(Integer jobId) {
        this.jobId = jobId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }
}
