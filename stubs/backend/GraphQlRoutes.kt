// Part of the backend stand-in (JobsApiServer): serves POST "graphql" (the profile's educations, languages, work experiences and work preferences, the language search) and the skills sync (GET/POST cv/skills, DELETE cv/skills/{id}), in memory, per signed-in user.
package backend

import com.fasterxml.jackson.databind.ObjectMapper
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.GraphQLContext
import graphql.execution.CoercedVariables
import graphql.language.EnumValue
import graphql.language.StringValue
import graphql.language.Value
import graphql.schema.Coercing
import graphql.schema.CoercingParseLiteralException
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger

class GraphQlRoutes {

    private val mapper = ObjectMapper()
    private val ids = AtomicInteger()
    /** The dictionaries, as the caller added them: qualification id -> name, language id -> name, the language levels. */
    private val qualifications = LinkedHashMap<Int, String>()
    private val languageNames = LinkedHashMap<Int, String>()
    private val levels = CopyOnWriteArraySet<String>()
    private val profiles = HashMap<String, Profile>()
    private val skills = HashMap<String, MutableList<Map<String, Any?>>>()

    /** One user's entries by id; a language is kept under its dictionary id with its level. */
    private class Profile {
        val educations = LinkedHashMap<Int, Map<String, Any?>>()
        val languages = LinkedHashMap<Int, String>()
        val workExperiences = LinkedHashMap<Int, Map<String, Any?>>()
        val jobTitles = LinkedHashMap<Int, String>()
        val jobLocations = LinkedHashMap<Int, String>()
    }

    @Synchronized fun addQualification(id: Int, name: String) { qualifications[id] = name }

    @Synchronized fun addLanguage(id: Int, name: String) { languageNames[id] = name }

    fun addLevel(level: String) { levels.add(level) }

    /** Answers a call under "graphql" or "cv/skills" as (HTTP status, JSON body); user is the signed-in user or null. */
    @Synchronized
    fun serve(method: String, path: List<String>, body: String, user: String?): Pair<Int, Any> {
        if (user == null) return 401 to error("invalid_token", "sign-in required")
        if (path.first() == "graphql") {
            val query = mapper.readTree(body).path("query").asText()
            val input = ExecutionInput.newExecutionInput().query(query).graphQLContext(mapOf<Any, Any>("user" to user)).build()
            return 200 to graphQl.execute(input).toSpecification()
        }
        val own = skills.getOrPut(user) { ArrayList() }
        return when {
            method == "GET" -> 200 to mapOf("data" to mapOf("items" to own.toList()))
            method == "POST" -> {
                val skill = mapOf("id" to UUID.randomUUID().toString(), "name" to mapper.readTree(body).path("name").asText())
                own.add(skill)
                200 to mapOf("data" to skill)
            }
            method == "DELETE" && path.size == 3 -> 200 to mapOf("data" to own.removeIf { it["id"] == path[2] })
            else -> 404 to mapOf("error" to mapOf("code" to "not_found", "message" to "$method ${path.joinToString("/")}"))
        }
    }

    private fun profile(env: DataFetchingEnvironment) = profiles.getOrPut(env.graphQlContext.get<String>("user")!!) { Profile() }

    private fun input(env: DataFetchingEnvironment): Map<String, Any?> = env.getArgument("input")!!

    private fun id(env: DataFetchingEnvironment) = input(env)["id"] as Int

    private fun <T> MutableMap<Int, T>.update(id: Int, value: T) = require(id in this) { "no entry $id" }.also { this[id] = value }

    private fun <T> MutableMap<Int, T>.delete(id: Int) = requireNotNull(remove(id)) { "no entry $id" }.let { true }

    private fun items(entries: Map<Int, String>) = entries.map { (id, value) -> mapOf("id" to id, "value" to value) }

    private fun education(id: Int, input: Map<String, Any?>) = input + ("id" to id)

    private fun workExperience(id: Int, input: Map<String, Any?>) = mapOf(
        "id" to id, "position" to input["position"], "companyName" to input["companyName"],
        "startDate" to input["startDate"], "endDate" to input["endDate"], "isCurrent" to input["isCurrentJob"]
    )

    private fun language(id: Int) = require(id in languageNames) { "no language $id" }.let { id }

    private val graphQl: GraphQL by lazy {
        val level = GraphQLScalarType.newScalar().name("Level").coercing(object : Coercing<String, String> {
            override fun serialize(result: Any, context: GraphQLContext, locale: Locale) = result.toString()
            override fun parseValue(input: Any, context: GraphQLContext, locale: Locale) = known(input.toString())
            // the app writes a level unquoted, as an enum value
            override fun parseLiteral(input: Value<*>, variables: CoercedVariables, context: GraphQLContext, locale: Locale) =
                known((input as? EnumValue)?.name ?: (input as? StringValue)?.value ?: throw CoercingParseLiteralException("level expected"))

            private fun known(level: String) = level.takeIf { it in levels } ?: throw CoercingParseLiteralException("unknown level $level")
        }).build()
        val query = mapOf<String, DataFetcher<*>>(
            "profile" to DataFetcher { env ->
                val profile = profile(env)
                mapOf(
                    "educations" to profile.educations.values.toList(),
                    "qualificationsDictionary" to items(qualifications),
                    "languages" to profile.languages.map { (id, level) -> mapOf("id" to id, "name" to languageNames[id], "level" to level) },
                    "workExperiences" to profile.workExperiences.values.toList(),
                    "workPreferences" to mapOf("jobTitles" to items(profile.jobTitles), "jobLocations" to items(profile.jobLocations))
                )
            },
            "languages" to DataFetcher { env ->
                val keyword = input(env)["keyword"]?.toString().orEmpty()
                val excluded = (input(env)["excludedIds"] as List<*>?).orEmpty().map { it.toString() }
                languageNames.filter { (id, name) -> name.contains(keyword, ignoreCase = true) && id.toString() !in excluded }
                    .map { (id, name) -> mapOf("id" to id.toString(), "name" to name) }
            }
        )
        val mutation = mapOf<String, DataFetcher<*>>(
            "createEducation" to DataFetcher { env -> ids.incrementAndGet().let { education(it, input(env)).also { e -> profile(env).educations[it] = e } } },
            "updateEducation" to DataFetcher { env -> education(id(env), input(env)).also { profile(env).educations.update(id(env), it) } },
            "deleteEducation" to DataFetcher { env -> profile(env).educations.delete(id(env)) },
            "createLanguage" to DataFetcher { env -> profile(env).languages.put(language(id(env)), input(env)["level"] as String).let { true } },
            "updateLanguage" to DataFetcher { env -> profile(env).languages.update(id(env), input(env)["level"] as String).let { true } },
            "deleteLanguage" to DataFetcher { env -> profile(env).languages.delete(id(env)) },
            "createWorkExperience" to DataFetcher { env -> ids.incrementAndGet().let { profile(env).workExperiences[it] = workExperience(it, input(env)) }.let { true } },
            "updateWorkExperience" to DataFetcher { env -> profile(env).workExperiences.update(id(env), workExperience(id(env), input(env))).let { true } },
            "deleteWorkExperience" to DataFetcher { env -> profile(env).workExperiences.delete(id(env)) },
            "createWorkPreferencesJobTitle" to DataFetcher { env -> ids.incrementAndGet().also { profile(env).jobTitles[it] = input(env)["name"] as String }.let { mapOf("id" to it) } },
            "createWorkPreferencesJobLocation" to DataFetcher { env -> ids.incrementAndGet().also { profile(env).jobLocations[it] = input(env)["name"] as String }.let { mapOf("id" to it) } },
            "deleteWorkPreferencesJobTitle" to DataFetcher { env -> profile(env).jobTitles.delete(id(env)) },
            "deleteWorkPreferencesJobLocation" to DataFetcher { env -> profile(env).jobLocations.delete(id(env)) }
        )
        val wiring = RuntimeWiring.newRuntimeWiring().scalar(level)
            .type("Query") { it.dataFetchers(query) }
            .type("Mutation") { it.dataFetchers(mutation) }
            .build()
        GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(SchemaParser().parse(SCHEMA), wiring)).build()
    }

    companion object {
        /** The first path segments served here. */
        val PATHS = setOf("graphql", "cv")

        /** Only the types, fields and mutations that the app's request texts use. */
        private const val SCHEMA = """
            scalar Level
            type Query { profile: Profile! languages(input: LanguageSearchInput!): [LanguageSuggestion!]! }
            type Mutation {
                createEducation(input: EducationInput!): Education!
                updateEducation(input: EducationInput!): Education!
                deleteEducation(input: IdInput!): Boolean!
                createLanguage(input: LanguageInput!): Boolean!
                updateLanguage(input: LanguageInput!): Boolean!
                deleteLanguage(input: IdInput!): Boolean!
                createWorkExperience(input: WorkExperienceInput!): Boolean!
                updateWorkExperience(input: WorkExperienceInput!): Boolean!
                deleteWorkExperience(input: IdInput!): Boolean!
                createWorkPreferencesJobTitle(input: NameInput!): Item!
                createWorkPreferencesJobLocation(input: NameInput!): Item!
                deleteWorkPreferencesJobTitle(input: IdInput!): Boolean!
                deleteWorkPreferencesJobLocation(input: IdInput!): Boolean!
            }
            type Profile {
                educations: [Education!]!
                qualificationsDictionary: [Item!]!
                languages: [Language!]!
                workExperiences: [WorkExperience!]!
                workPreferences: WorkPreferences!
            }
            type Education { id: Int! schoolName: String qualification: Int subject: String finishYear: Int }
            type Item { id: Int! value: String }
            type Language { id: Int! name: String level: Level }
            type LanguageSuggestion { id: ID! name: String! }
            type WorkExperience { id: Int! position: String companyName: String startDate: String endDate: String isCurrent: Boolean }
            type WorkPreferences { jobLocations: [Item!]! jobTitles: [Item!]! }
            input IdInput { id: Int! }
            input NameInput { name: String! }
            input EducationInput { id: Int schoolName: String qualification: Int subject: String finishYear: Int }
            input LanguageInput { id: Int! level: Level! }
            input LanguageSearchInput { keyword: String excludedIds: [ID!] }
            input WorkExperienceInput { id: Int position: String startDate: String endDate: String companyName: String isCurrentJob: Boolean }
        """
    }
}
